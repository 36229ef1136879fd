/*
 * Static registry mapping int keys to permission-result listeners, each with granted, denied and
 * rationale callbacks given the permission names, plus one shared Random.
 */
package app.permission;

import android.util.SparseArray;

import java.util.Random;

public final class CallbackRegistry {

	public static final SparseArray<ResultListener> listeners = new SparseArray<>();
	public static final Random random = new Random();

	public interface ResultListener {
		void onGranted(String[] permissions);
		void onDenied(String[] permissions);
		void onShowRationale(String[] permissions);
	}
}
