/*
 * Checks that each Resultados screen adds its game to the statistics that Estado shows later, that
 * OK on both Resultados and Estado returns to Inicio and finishes, and that Back on Estado goes
 * through the shared confirmation check.
 */
package es.telvalix.cuadroautor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static es.telvalix.cuadroautor.MainActivityTest.texto;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultadosTest {

	/** The intent that MainActivity.endQuiz builds. */
	private static Resultados partida(int correctas, int incorrectas) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Resultados.class);
		intent.putExtra("correctAnswers", correctas);
		intent.putExtra("wrongAnswers", incorrectas);
		intent.putExtra("score", 0L);
		return Robolectric.buildActivity(Resultados.class, intent).setup().get();
	}

	@Test
	public void cadaPartidaSeSumaALasEstadisticas() {
		Estado estado = Robolectric.buildActivity(Estado.class).setup().get();
		// The counters start at zero here, so the totals checked below come from exactly the two
		// games of this test.
		assertEquals("0.0%", texto(estado, R.id.nporcentaje));
		assertEquals("0", texto(estado, R.id.nveces));

		Resultados resultados = partida(7, 3);
		assertEquals("7", texto(resultados, R.id.ncorrectas));
		assertEquals("3", texto(resultados, R.id.nincorrectas));
		// 7 right out of 10 gives 7*100/10 = 70, shown as 70.0%.
		assertEquals("70.0%", texto(resultados, R.id.tanto));
		partida(4, 6);

		estado = Robolectric.buildActivity(Estado.class).setup().get();
		assertEquals("2", texto(estado, R.id.nveces));
		assertEquals("11", texto(estado, R.id.nacertadas));
		assertEquals("9", texto(estado, R.id.nfalladas));
		// Two games give 7+4 = 11 right and 3+6 = 9 wrong, and 11 out of 20 answers is 55.0%.
		assertEquals("55.0%", texto(estado, R.id.nporcentaje));
	}

	@Test
	public void okVuelveAInicio() {
		// One loop covers both screens, as each has an ok button with the same effect.
		for (Activity pantalla : new Activity[] { partida(5, 5), Robolectric.buildActivity(Estado.class).setup().get() }) {
			pantalla.findViewById(R.id.ok).performClick();
			assertEquals(Inicio.class.getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
			assertTrue(pantalla.isFinishing());
		}
	}

	@Test
	public void atrasEnEstadoPideConfirmacion() {
		MainActivityTest.confirmarSalida(Robolectric.buildActivity(Estado.class).setup().get());
	}
}
