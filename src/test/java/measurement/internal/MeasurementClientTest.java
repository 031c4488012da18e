/*
 * Exercises MeasurementService against StandInMeasurementService. Tasks are enqueued on the
 * service and deliver their answers to a BlockingBundleCallback, which the test blocks on. Other
 * tests round-trip ConditionalUserProperty through a Parcel, including fields it does not know.
 * Timeouts are in milliseconds: in the timeout test, 100 must take at least 100_000_000 ns.
 */
package measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;
import measurement.service.StandInMeasurementService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import screen.ScreenEvent;
import screen.ScreenInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own MyApplication is not needed here
public class MeasurementClientTest {
  /**
   * JUnit creates a new instance of the class for each test, so every test gets its own service
   * and none shares queued state.
   */
  private final MeasurementService service =
      new MeasurementService(new StandInMeasurementService("1:123:android:abc"));

  @Test
  public void aQueuedTaskReachesTheServiceThroughTheProxy() {
    Bundle params = new Bundle();
    params.putString("value", "gold");
    service.enqueue(new SetConditionalUserPropertyTask(service, "app", "tier", params));
    BlockingBundleCallback callback = new BlockingBundleCallback();
    // The get is enqueued after the set, so it finds "gold" only if the queue runs tasks in the
    // order they were added.
    service.enqueue(new GetConditionalUserPropertiesTask(service, "app", "tier", callback));

    // Waits up to 5 seconds, then reads the answer as an ArrayList of Bundles, one per matching
    // property.
    ArrayList<?> found = BlockingBundleCallback.extractValue(callback.awaitResult(5000), ArrayList.class);
    assertEquals(1, found.size());
    assertEquals("gold", ((Bundle) found.get(0)).getString("value"));
  }

  @Test
  public void aQueryAnswersThroughTheBlockingCallback() {
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    // Records the screen "home" for this activity, which the task below is expected to report
    // back.
    new MeasurementServiceHolder(service).onActivityEvent(activity, new ScreenInfo("home", "MainActivity"));
    BlockingBundleCallback callback = new BlockingBundleCallback();
    service.enqueue(new ActivityCallbackRemovalTask(service, callback));

    assertEquals("home", callback.getStringResult(5000));
  }

  @Test
  public void aConditionalUserPropertyComesBackFromAParcel() {
    Bundle params = new Bundle();
    params.putLong("level", 3);
    Parcel parcel = Parcel.obtain();
    new ConditionalUserProperty(10L, 20L, true, "app", "tier", "gold", params, "purchase")
        .writeToParcel(parcel, 0);
    // Writing leaves the position at the end, so it is reset to 0 for the reader to start at the
    // object.
    parcel.setDataPosition(0);

    ConditionalUserProperty back = ConditionalUserProperty.CREATOR.createFromParcel(parcel);
    assertEquals(10L, back.creationTime);
    assertEquals(20L, back.timeToLive);
    assertTrue(back.active);
    // Joining the four strings lets a single assert report every mismatch together.
    assertEquals("app|tier|gold|purchase", back.origin + "|" + back.name + "|" + back.value + "|" + back.triggerEvent);
    assertEquals(3L, back.params.getLong("level"));
    parcel.recycle();
  }

  /**
   * Passes only if getStringResult throws on the long answer, rather than returning null or a
   * converted string.
   */
  @Test(expected = ClassCastException.class)
  public void anAnswerOfAnotherTypeIsRefused() {
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    // The CREATED event gives the service a session, so GetSessionIdTask has an id to answer with.
    new MeasurementServiceHolder(service).handleEvent(new ScreenEvent(activity, ScreenEvent.CREATED));
    BlockingBundleCallback callback = new BlockingBundleCallback();
    service.enqueue(new GetSessionIdTask(service, callback));

    callback.getStringResult(5000); // the session id is a long
  }

  @Test
  public void aWaiterGivesUpAfterItsTimeout() {
    long start = System.nanoTime();
    // Nothing is ever sent to this callback, so it must return null after waiting out its 100 ms.
    assertNull(new BlockingBundleCallback().getStringResult(100));
    assertTrue(System.nanoTime() - start >= 100_000_000L);
  }

  @Test
  public void aFailedTaskIsCancelledAndReleasesItsWaiter() {
    // A service with nothing behind it makes the task fail. The waiter must then be released with
    // null well before its 20 s timeout, as the check under 10 s shows, and received marks that an
    // answer did arrive.
    MeasurementService unbound = new MeasurementService(null);
    BlockingBundleCallback callback = new BlockingBundleCallback();
    unbound.enqueue(new GetSessionIdTask(unbound, callback));

    long start = System.nanoTime();
    assertNull(callback.getStringResult(20_000));
    assertTrue(callback.received);
    assertTrue(System.nanoTime() - start < 10_000_000_000L);
  }

  @Test
  public void unknownParcelFieldsAreSkipped() {
    Parcel parcel = Parcel.obtain();
    // beginObjectHeader returns where the header sits. finishObjectHeader then writes the object's
    // size there, which lets a reader find the end of the object.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 5, "tier", false);
    // Fields 42 and 43 are unknown to ConditionalUserProperty, so the reader has to skip each one
    // by its written size.
    SafeParcelWriter.writeString(parcel, 42, "from a newer writer", false);
    SafeParcelWriter.writeLong(parcel, 43, 7L);
    SafeParcelWriter.writeString(parcel, 6, "gold", false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
    // The 99 after the object checks that the reader stops exactly at the object's end.
    parcel.writeInt(99);
    parcel.setDataPosition(0);

    ConditionalUserProperty back = ConditionalUserProperty.CREATOR.createFromParcel(parcel);
    assertEquals("tier", back.name);
    assertEquals("gold", back.value);
    // Fields that were never written keep their defaults, null and false.
    assertNull(back.origin);
    assertFalse(back.active);
    assertEquals(99, parcel.readInt());
    parcel.recycle();
  }
}
