/*
 * A File for the parent folder whose name always reads "..", for the up row.
 */
package app.files.adapter;

import java.io.File;

/**
 * The ".." row at the top of a folder's list: it stands for the parent folder, to go up.
 */
public class ParentDirItem extends File {

	public ParentDirItem(File parent) {
		super(parent.getPath());
	}

	@Override
	public String getName() {
		return "..";
	}
}
