/*
 * Shows files in a list, one row per File, with a folder or file icon, the name, a size for files
 * and a modification date. toggleSelection() adds or removes a File in selectedFiles, keyed by the
 * hash code that getItemId() returns, then triggers a redraw. getView() checks the same key and
 * gives selected rows the theme's multiply tint. isEmpty() treats a list whose only entry is a
 * ParentDirItem as empty.
 */
package app.files.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.files.ThemeAttributes;

import com.santodev.base64encoderdecoder.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;

public class FileListAdapter extends ArrayAdapter<File> {

	public Drawable folderIcon = null;
	public Drawable fileIcon = null;

	/**
	 * Keys are File hash codes; a row counts as selected when its file's hash code has an entry
	 * here.
	 */
	public SparseArray<File> selectedFiles = new SparseArray<>();
	public Stack<Integer> positionHistory = new Stack<>();
	public PorterDuffColorFilter selectedTintFilter;

	@SuppressLint("SimpleDateFormat")
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	public FileListAdapter(Context context, String textViewResourceId) {
		super(context, R.layout.li_row_textview, R.id.text, new ArrayList<File>());
		if (folderIcon == null)
			folderIcon = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_folder);
		if (fileIcon == null)
			fileIcon = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_file);

		TypedArray styleAttrs = this.getContext().obtainStyledAttributes(ThemeAttributes.attrs);
		// The resource color is used when the theme leaves that attribute unset.
		int color = styleAttrs.getColor(R.styleable.FileChooser_chooserSelectedRowTint, this.getContext().getResources().getColor(R.color.li_row_background_tint));
		styleAttrs.recycle();
		// MULTIPLY scales the row background's colours by the tint, so selected rows appear in the
		// tint colour.
		selectedTintFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * If the item is already selected, it will be unselected, otherwise it will be selected
	 *
	 * @param position the list position
	 */
	public void toggleSelection(int position) {
		// Uses the same hash-code key that getView() checks, so toggled rows match what is drawn.
		int id = (int) getItemId(position);
		if (selectedFiles.get(id, null) == null)
			selectedFiles.append(id, getItem(position));
		else
			selectedFiles.delete(id);

		this.notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		// An out-of-range position falls back to the first item's hash code, and an empty list
		// yields 0.
		try {
			return getItem(position).hashCode();
		} catch (IndexOutOfBoundsException ex) {
			try {
				return getItem(0).hashCode();
			} catch (IndexOutOfBoundsException exz) {
				return 0;
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		File f = getItem(position);
		if (f == null)
			return super.getView(position, convertView, parent);
		boolean selected = selectedFiles.get(f.hashCode(), null) != null;
		ViewGroup v = (ViewGroup) super.getView(position, convertView, parent);
		Drawable icon;
		TextView text = v.findViewById(R.id.text);
		TextView txtSize = v.findViewById(R.id.txt_size);
		TextView txtDate = v.findViewById(R.id.txt_date);
		txtDate.setVisibility(View.VISIBLE);
		text.setText(f.getName());

		if (f.isDirectory()) {
			// newDrawable gives each row its own drawable, so the hidden-file filter applied after
			// mutate() tints only this row, not every folder icon.
			icon = folderIcon.getConstantState().newDrawable();
			txtSize.setText("");
			// File.lastModified returns 0 when the time is unknown, so the date is hidden instead
			// of showing the epoch.
			if (f.lastModified() != 0)
				txtDate.setText(dateFormat.format(new Date(f.lastModified())));
			else
				txtDate.setVisibility(View.GONE);
		} else {
			icon = fileIcon.getConstantState().newDrawable();
			long size = f.length();
			float scaledSize = 0;
			String unit = " KB";
			DecimalFormat decimalFormat = new DecimalFormat("###.#");
			// Example: 3,145,728 bytes becomes 3072 KB, then 3 MB, shown as "3 MB"; 1,536 bytes
			// gives "1.5 KB" through the ###.# pattern.
			if (size > 1024) {
				scaledSize = (size / 1024f);
				if (scaledSize > 1024) {
					scaledSize = (scaledSize / 1024);
					if (scaledSize > 1024) {
						scaledSize = (scaledSize / 1024);
						unit = " GB";
					} else {
						unit = " MB";
					}
				}
			}
			txtSize.setText (decimalFormat.format(scaledSize) + unit);
			txtDate.setText(dateFormat.format(new Date(f.lastModified())));
		}

		if (f.isHidden()) {
			// Half-transparent white drawn over the icon's own pixels dims hidden entries.
			PorterDuffColorFilter iconTintFilter = new PorterDuffColorFilter(0x80FFFFFF, PorterDuff.Mode.SRC_ATOP);
			icon.mutate().setColorFilter(iconTintFilter);
		}
		text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

		View row = v.findViewById(R.id.root);

		// Rows without a background get the default colour once; recycled rows keep theirs.
		if (row.getBackground() == null)
			row.setBackgroundResource(R.color.li_row_background);

		// Clearing the filter on unselected rows removes a tint left behind when a previously
		// selected row view is recycled.
		if (!selected)
			row.getBackground().clearColorFilter();
		else
			row.getBackground().setColorFilter(selectedTintFilter);

		return v;
	}

	@Override
	public boolean isEmpty() {
		return getCount() == 0 || (getCount() == 1 && getItem(0) instanceof ParentDirItem);
	}
}
