/*
 * A single shared callback whose a method walks every key of the map that the argument's h()
 * returns and fetches the entry stored under each one.
 */
package app.ui;

import com.velranix.bhabhisinsarees.MyApplication;

import java.util.Map;

public final class MapKeyIterator implements n5.c_2 {
    public static final MapKeyIterator instance = new MapKeyIterator();

    @Override
    public final void a(n5.b_2 googleMap) {
        int state = MyApplication.STATE_IDLE;
        Map<String, n5.a_2> clusterItems = googleMap.h();
        for (String key : clusterItems.keySet()) {
            n5.a_2 item = clusterItems.get(key);
        }
    }
}
