/*
 * Same exit action, but for Get_Share_List: finishAffinity ends that activity and the ones beneath
 * it in its task.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_share.Get_Share_List;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final Get_Share_List shareList;

    public ExitDialogClickListener(Get_Share_List list) {
        this.shareList = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        shareList.finishAffinity();
    }
}
