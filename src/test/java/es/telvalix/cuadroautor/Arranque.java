/*
 * Boots the app's launcher activity under Robolectric and prints the text of every visible
 * TextView on its first screen to standard output. It is for reading, not checking: nothing is
 * asserted.
 */
package es.telvalix.cuadroautor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would and prints the texts of its first screen.
 * Run with: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		String paquete = RuntimeEnvironment.getApplication().getPackageName();
		// Resolves the launcher entry declared in the manifest; if there is none this is null and
		// the next line throws.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(paquete);
		Activity pantalla = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println(pantalla.getClass().getSimpleName() + ":");
		imprimir(pantalla.getWindow().getDecorView());
	}

	private static void imprimir(View vista) {
		// Buttons are TextViews too, so their labels print as well; isShown also requires every
		// ancestor to be visible, and children are visited depth-first in index order.
		if (vista instanceof TextView && vista.isShown()) {
			System.out.println("  " + ((TextView) vista).getText());
		} else if (vista instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
				imprimir(((ViewGroup) vista).getChildAt(i));
			}
		}
	}
}
