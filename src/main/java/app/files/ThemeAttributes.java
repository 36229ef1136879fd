/*
 * Exposes the FileChooser styleable attribute array for reading the chooser's theme.
 */
package app.files;

import com.santodev.base64encoderdecoder.R;

public final class ThemeAttributes {

	/**
	 * The file chooser's theme attributes, declared in res/values/attrs.xml.
	 */
	public static final int[] attrs = R.styleable.FileChooser;
}
