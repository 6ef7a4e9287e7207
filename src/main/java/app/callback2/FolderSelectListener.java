/*
 * Listener receiving a folder's position and its LocalMediaFolder on selection.
 */
package app.callback2;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface FolderSelectListener {
    void onFolderSelected(int position, LocalMediaFolder folder);
}
