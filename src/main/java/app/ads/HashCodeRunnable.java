/*
 * Holds a worker of the splash screen and a URL; running it computes the URL's hash code.
 */
package app.ads;

import com.lornevio.weeigght.Splash_Activity;

public class HashCodeRunnable implements Runnable {

    public final Splash_Activity.Worker owner;
    public final String url;

    public HashCodeRunnable(Splash_Activity.Worker owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        url.hashCode();

    }
}
