// Stand-in for the file chooser library's dialog, which no registry here serves: only the
// members that FilePickClickListener calls, built on the app's FileListAdapter,
// ExtensionFileFilter, ParentDirItem and CallbackRegistry.
package com.obsez.android.lib.filechooser;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.files.adapter.FileListAdapter;
import app.files.adapter.ParentDirItem;
import app.files.filter.ExtensionFileFilter;
import app.permission.CallbackRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ChooserDialog {
    public interface ChosenListener {
        void onChosen(String path, File file);
    }

    public interface FolderTest {
        boolean test(File folder);
    }

    private final Context context;
    private ExtensionFileFilter filter;
    private File folder = Environment.getExternalStorageDirectory();
    private int titleRes;
    private int cancelRes;
    private ChosenListener chosenListener;
    private FolderTest navigateUpTo = f -> true;
    private FolderTest navigateTo = f -> true;
    private FileListAdapter adapter;
    private AlertDialog dialog;

    public ChooserDialog(Context context) {
        this.context = context;
    }

    public ChooserDialog withFilter(boolean dirsOnly, boolean allowHidden, String... extensions) {
        filter = new ExtensionFileFilter(dirsOnly, allowHidden, extensions);
        return this;
    }

    /** Opens in the folder of this file, or in the folder itself; null keeps external storage. */
    public ChooserDialog withStartFile(String path) {
        if (path != null) {
            File start = new File(path);
            folder = start.isDirectory() ? start : start.getParentFile();
        }
        return this;
    }

    /** A file is chosen by a tap, so the ok text has no button here. */
    public ChooserDialog withResources(int titleRes, int okRes, int cancelRes) {
        this.titleRes = titleRes;
        this.cancelRes = cancelRes;
        return this;
    }

    public ChooserDialog withChosenListener(ChosenListener listener) {
        chosenListener = listener;
        return this;
    }

    public ChooserDialog withNavigateUpTo(FolderTest test) {
        navigateUpTo = test;
        return this;
    }

    public ChooserDialog withNavigateTo(FolderTest test) {
        navigateTo = test;
        return this;
    }

    public ChooserDialog build() {
        adapter = new FileListAdapter(context, null);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(adapter.getItem(position)));
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setView(list)
                .setNegativeButton(cancelRes, null)
                .create();
        list(folder);
        return this;
    }

    /** Shows the dialog, first asking for storage reading when it is not granted yet. */
    public ChooserDialog show() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            dialog.show();
            return this;
        }
        int requestCode = CallbackRegistry.random.nextInt(0xFFFF);
        CallbackRegistry.listeners.put(requestCode, new CallbackRegistry.ResultListener() {
            @Override
            public void onGranted(String[] permissions) {
                list(folder);
                dialog.show();
            }

            @Override
            public void onDenied(String[] permissions) {
            }

            @Override
            public void onShowRationale(String[] permissions) {
            }
        });
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        return this;
    }

    /**
     * A folder is never chosen here, because tapping one only lists it. When only folders are
     * wanted, the library's ok button chooses the folder shown instead.
     */
    private void open(File file) {
        if (!file.isDirectory()) {
            dialog.dismiss();
            chosenListener.onChosen(file.getAbsolutePath(), file);
        } else if ((file instanceof ParentDirItem ? navigateUpTo : navigateTo).test(file))
            list(file);
    }

    /** Folders first, then files, each by name; the ".." row heads any folder but the root. */
    private void list(File dir) {
        folder = dir;
        File[] found = dir.listFiles(filter);
        List<File> files = new ArrayList<>(Arrays.asList(found == null ? new File[0] : found));
        files.sort(Comparator.comparing((File f) -> !f.isDirectory())
                .thenComparing(f -> f.getName().toLowerCase()));
        if (dir.getParentFile() != null)
            files.add(0, new ParentDirItem(dir.getParentFile()));
        adapter.clear();
        adapter.addAll(files);
    }
}
