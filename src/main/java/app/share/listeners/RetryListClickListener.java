/*
 * Same retry action, but for Get_Share_List; the clicked dialog and button id are not read.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_share.Get_Share_List;

public class RetryListClickListener implements DialogInterface.OnClickListener {
    public final Get_Share_List shareList;

    public RetryListClickListener(Get_Share_List list) {
        this.shareList = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Get_Share_List.retry(shareList);
    }
}
