package unnamed;
import static org.junit.Assert.assertEquals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void res() {
    assertEquals("Close sheet", RuntimeEnvironment.getApplication().getString(com.ordinaryshapes.horizoncalendar.R.string.close_sheet));
  }
}
