// Stand-in name for the activity that the fragments' f() returns: MainActivity's base, a real
// androidx.appcompat.app.AppCompatActivity.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class r_2 extends AppCompatActivity {
}
