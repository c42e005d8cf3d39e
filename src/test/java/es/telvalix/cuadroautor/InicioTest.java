/*
 * Checks that the manifest's launcher is Inicio and that its two buttons start MainActivity and
 * Estado, in that order.
 */
package es.telvalix.cuadroautor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

	@Test
	public void botonesAbrenElJuegoYLasEstadisticas() {
		Context app = RuntimeEnvironment.getApplication();
		Intent lanzar = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// This fails before any click if the launcher points elsewhere.
		assertEquals(Inicio.class.getName(), lanzar.getComponent().getClassName());
		Inicio inicio = Robolectric.buildActivity(Inicio.class, lanzar).setup().get();

		inicio.findViewById(R.id.empezar).performClick();
		// getNextStartedActivity returns and removes the oldest recorded start, so the second
		// check sees only the intent from the estado click.
		assertEquals(MainActivity.class.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
		inicio.findViewById(R.id.estado).performClick();
		assertEquals(Estado.class.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
	}
}
