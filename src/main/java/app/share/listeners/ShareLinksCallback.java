/*
 * Loads the share links for Get_Share_List. If the reply status is the string "true", each
 * returned user is copied into a new ShareUser row. The rows replace the activity's items, and a
 * new ShareListAdapter over them is set on the recycler view. Another status shows the server's
 * message, a failed call shows the exception text, and the dialog is closed in both cases.
 */
package app.share.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.ShareResponse;
import app.ui.adapters.ShareListAdapter;

import com.lornevio.weeigght.Activity.get_share.Get_Share_List;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ShareLinksCallback implements retrofit2.Callback<ShareResponse> {
    public final Get_Share_List shareList;

    public ShareLinksCallback(Get_Share_List list) {
        this.shareList = list;
    }

    @Override
    public void onResponse(retrofit2.Call<ShareResponse> call, Response<ShareResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                List<ShareResponse.ShareUser> shareUsers = response.body().getData();

                // items is replaced rather than appended to, so a repeated load shows only the
                // newest reply; an empty data list gives an empty adapter.
                shareList.items = new ArrayList<>();
                for (int i = 0; i < shareUsers.size(); i++) {
                    ShareResponse.ShareUser row = new ShareResponse.ShareUser();
                    String userPic = response.body().getData().get(i).getUserPic();
                    String link = response.body().getData().get(i).getLink();
                    String kmb = response.body().getData().get(i).getKmb();
                    String video = response.body().getData().get(i).getVideo();

                    // Only picture, link, kmb and video are copied; no other field of the reply
                    // rows is carried into the new row.
                    row.setUserPic(userPic);
                    row.setLink(link);
                    row.setKmb(kmb);
                    row.setVideo(video);

                    shareList.items.add(row);
                }
                // The adapter gets the same list object that ShareLinkClickListener reads, which
                // keeps tap positions aligned with rows.
                ShareListAdapter orderAdapter = new ShareListAdapter(shareList, shareList.items);
                shareList.recyclerView.setAdapter(orderAdapter);
            } else {
                Toast.makeText(shareList, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ShareResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(shareList, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
