package app.share.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.ShareResponse;
import app.ui.adapters.ShareListAdapter;

import com.lornevio.weeigght.Activity.get_share.Get_Share_List;

import j.J;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the share-link list from the reply. Each row copies the picture, link, kmb and video.
 */
public class ShareLinksCallback implements j.d_2<ShareResponse> {
    public final Get_Share_List shareList;

    public ShareLinksCallback(Get_Share_List list) {
        this.shareList = list;
    }

    @Override
    public void a(j.b_2<ShareResponse> call, J<ShareResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.e()) {
            // Status must be the string "true". Otherwise the server message is shown and the old
            // list stays.
            if (response.a().getStatus().equals("true")) {
                List<ShareResponse.ShareUser> shareUsers;
                shareUsers = response.a().getData();

                // A new list replaces the old one on every success, so rows never pile up across
                // calls.
                shareList.items = new ArrayList<>();
                for (int i = 0; i < shareUsers.size(); i++) {
                    ShareResponse.ShareUser row = new ShareResponse.ShareUser();
                    String UserPic = response.a().getData().get(i).getUserPic();
                    // Despite its name, this variable holds the link value.
                    String name = response.a().getData().get(i).getLink();
                    String kmb = response.a().getData().get(i).getKmb();
                    String video = response.a().getData().get(i).getVideo();

                    row.setUserPic(UserPic);
                    row.setLink(name);
                    row.setKmb(kmb);
                    row.setVideo(video);

                    shareList.items.add(row);
                }
                ShareListAdapter orderAdapter = new ShareListAdapter(shareList, shareList.items);
                shareList.recyclerView.setAdapter(orderAdapter);
            } else {
                Toast.makeText(shareList, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(j.b_2<ShareResponse> call, Throwable t) {
        AdManager.showLoaderDialog(shareList);
        Toast.makeText(shareList, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
