// Stand-in for the User Messaging Platform consent SDK: the consent state of this app.
package com.google.android.ump;

public class ConsentInformation {
}
