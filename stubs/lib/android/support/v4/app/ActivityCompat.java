/*
 * Stand-in for the support library's ActivityCompat, which ARouter 1.5.2 was built against and
 * which a Gradle build's Jetifier maps to androidx: ARouter's startActivity and
 * startActivityForResult calls reach androidx's by inheritance.
 */
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
