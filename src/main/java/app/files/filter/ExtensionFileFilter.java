/*
 * Accepts files for a chooser list. Hidden files pass only with showHidden, and only directories
 * pass with directoriesOnly. Otherwise directories always pass and files need an extension
 * matching one of extensions, ignoring case. A null extensions array accepts everything the first
 * two checks allow.
 */
package app.files.filter;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {

	public boolean directoriesOnly;
	public boolean showHidden;

	public String[] extensions;

	public ExtensionFileFilter(boolean directoriesOnly, boolean showHidden, String... extensions) {
		this.showHidden = showHidden;
		this.directoriesOnly = directoriesOnly;
		this.extensions = extensions;
	}

	@Override
	public boolean accept(File pathname) {
		if ((!showHidden) && pathname.isHidden())
			return false;

		if (directoriesOnly && !pathname.isDirectory())
			return false;

		if (extensions == null)
			return true;

		if (pathname.isDirectory())
			return true;

		String ext = "";
		// The last dot sets the extension, e.g. "photo.JPG" yields "JPG", which matches "jpg".
		final int ix = pathname.getName().lastIndexOf(".");
		if (ix >= 0)
			ext = pathname.getName().substring(ix);
		if (ext.length() != 0)
			ext = ext.substring(1);

		for (String e : extensions) {
			if (ext.equalsIgnoreCase(e))
				return true;
		}

		return false;
	}
}
