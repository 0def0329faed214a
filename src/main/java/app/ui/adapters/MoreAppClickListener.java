/*
 * Click handler tied to one list position: on a tap it reads that item's app link from the adapter
 * and starts an ACTION_VIEW intent, so the system picks an app to open it.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the store link of the tapped app card. */
public class MoreAppClickListener implements View.OnClickListener {

    public final MoreAppAdapter adapter;
    /**
     * Fixed when the listener is created, so a tap opens whatever item sits at this index in
     * moreApps at that time.
     */
    public final int position;

    public MoreAppClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String appLink = adapter.moreApps.get(position).getAppLink();
        // If no installed app handles the parsed link, startActivity throws
        // ActivityNotFoundException.
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
    }
}
