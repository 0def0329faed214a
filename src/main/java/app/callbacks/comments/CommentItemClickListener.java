package app.callbacks.comments;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;
import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;

public class CommentItemClickListener implements RecyclerTouchListener.ItemActionListener {

    public final Get_Comments_Activity activity;

    public CommentItemClickListener(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {
        // the position just past the last item is ignored
        if (activity.commentsList.size() + 1 != i + 1) {
            // getDiamond must hold a whole number or parseInt throws; "25" gives 25 diamonds.
            activity.requestDiamonds = Integer.parseInt(activity.commentsList.get(i).getDiamond());
            activity.requestLike = activity.commentsList.get(i).getLike();
            // An equal balance passes: 25 needed with 25 held opens the confirm page.
            if (activity.requestDiamonds > activity.userDiamonds) {
                Get_Comments_Activity.showAlert(activity, "You have not sufficient diamonds, please collect more diamonds");
            } else {
                Intent intent = new Intent(activity, Confirm_Comment_page.class);
                // Passes "request_diamonds" as an int and "request_like" as the amount of comments, a string.
                intent.putExtra("request_diamonds", activity.requestDiamonds);
                intent.putExtra("request_like", activity.requestLike);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int i) {
    }
}
