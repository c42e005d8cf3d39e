/*
 * Drives MainActivity under Robolectric: a full ten-question game checked against the CuadroAutor
 * rows, an answer in the last second, the leave dialog and menu, and name capitalization. Time is
 * simulated by idling the main looper. texto and confirmarSalida are shared with ResultadosTest.
 */
package es.telvalix.cuadroautor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int[] BOTONES = { R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4 };

	private static void esperar(long ms) {
		// Runs the main-thread tasks that fall due within ms; with 0 it runs only those already
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String texto(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int color(Button b) {
		return ((ColorDrawable) b.getBackground()).getColor();
	}

	@Test
	public void partidaDeDiezPreguntasTerminaEnResultados() {
		MainActivity quiz = Robolectric.buildActivity(MainActivity.class).setup().get();
		SQLiteDatabase db = new DB(quiz, "DBBanderas", null, 1).getReadableDatabase();
		// Once MainActivity has started, the database holds 50 CuadroAutor rows and one
		// Estadisticas row whose three counters add up to zero.
		assertEquals(50, DatabaseUtils.queryNumEntries(db, "CuadroAutor"));
		Cursor stats = db.rawQuery("SELECT Veces, Aciertos, Fallos FROM Estadisticas", null);
		assertEquals(1, stats.getCount());
		stats.moveToFirst();
		assertEquals(0, stats.getInt(0) + stats.getInt(1) + stats.getInt(2));
		stats.close();

		Set<Integer> cuadros = new HashSet<>();
		for (int n = 1; n <= 10; n++) {
			esperar(0);
			assertEquals("Pregunta " + n + " de 10", texto(quiz, R.id.info));
			assertEquals("1''", texto(quiz, R.id.tiempo));
			// The painting, the right answer and the four names come from one row.
			int cuadro = shadowOf(((ImageView) quiz.findViewById(R.id.foto)).getDrawable()).getCreatedFromResId();
			cuadros.add(cuadro);
			// Row ids follow the order of mIdsCarga starting at 1, so the drawable at index 0
			// belongs to id 1; an id not found gives row 0, an empty cursor and a failing getInt.
			int fila = Arrays.asList(quiz.mIdsCarga).indexOf(cuadro) + 1;
			Cursor c = db.rawQuery("SELECT Buena, ResUno, ResCua FROM CuadroAutor WHERE id = ?",
					new String[] { String.valueOf(fila) });
			c.moveToFirst();
			int buena = c.getInt(0);
			assertEquals(MainActivity.capitalizeString(c.getString(1)), texto(quiz, R.id.answer1));
			assertEquals(MainActivity.capitalizeString(c.getString(2)), texto(quiz, R.id.answer4));
			c.close();

			// Buena is the 1-based number of the right button, so a value of 3 picks answer3.
			Button correcto = (Button) quiz.findViewById(BOTONES[buena - 1]);
			if (n <= 3) {
				correcto.performClick();
				assertEquals(Color.GREEN, color(correcto));
			} else if (n <= 8) {
				// buena % 4 picks the button after the right one, wrapping around: buena 4 gives
				// index 0 (answer1) and buena 1 gives index 1 (answer2), so it never equals buena
				// - 1.
				Button otro = (Button) quiz.findViewById(BOTONES[buena % 4]);
				otro.performClick();
				assertEquals(Color.RED, color(otro));
				assertEquals(Color.GREEN, color(correcto));
				assertFalse(correcto.isEnabled());
			} else {
				// Questions 9 and 10 go unanswered: 15 more seconds take the timer from 1'' to
				// 16'' with the bar at 16, and each counts as a miss.
				esperar(15000);
				assertEquals("16''", texto(quiz, R.id.tiempo));
				assertEquals(16, quiz.bar.getProgress());
			}
			esperar(1000);
		}
		db.close();
		assertEquals(10, cuadros.size());

		Intent fin = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Resultados.class.getName(), fin.getComponent().getClassName());
		assertEquals(3, fin.getIntExtra("correctAnswers", -1));
		// Three right answers in questions 1 to 3, plus five wrong clicks and two timeouts, make 7
		// misses.
		assertEquals(7, fin.getIntExtra("wrongAnswers", -1));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void respuestaEnElUltimoSegundoNoSaltaLaSiguiente() {
		MainActivity quiz = Robolectric.buildActivity(MainActivity.class).setup().get();
		// At 15.5 s the click lands in the last second before the timeout; afterwards exactly one
		// answer is counted and the screen has moved on one question, not two.
		esperar(15500);
		quiz.findViewById(R.id.answer1).performClick();
		esperar(1000);
		assertEquals("Pregunta 2 de 10", texto(quiz, R.id.info));
		assertEquals(1, quiz.correctAnswers + quiz.wrongAnswers);
	}

	@Test
	public void atrasPideConfirmacionYElMenuSeAbre() {
		ActivityController<MainActivity> pantalla = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity quiz = pantalla.get();
		Menu menu = new PopupMenu(quiz, quiz.findViewById(R.id.info)).getMenu();
		// A PopupMenu supplies a Menu without an action bar, so onCreateOptionsMenu can be called
		// directly and its inflated item checked.
		assertTrue(quiz.onCreateOptionsMenu(menu));
		assertEquals(quiz.getString(R.string.menu_settings), menu.findItem(R.id.menu_settings).getTitle());
		// Leaving within a second of an answer: the pending move to the next question is dropped.
		quiz.findViewById(R.id.answer1).performClick();
		confirmarSalida(quiz);
		pantalla.pause().stop().destroy();
		esperar(1000);
		assertEquals(null, shadowOf(quiz).getNextStartedActivity());
	}

	/** Back opens the leave dialog: Cancel stays on the screen, OK closes it. */
	static void confirmarSalida(android.app.Activity pantalla) {
		// A true result means the activity consumed Back instead of finishing, and the dialog it
		// opened is the latest one Robolectric recorded.
		assertTrue(pantalla.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(pantalla.getString(R.string.seguro), shadowOf(dialogo).getMessage().toString());
		dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		esperar(0);
		assertFalse(pantalla.isFinishing());
		pantalla.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		esperar(0);
		assertTrue(pantalla.isFinishing());
	}

	@Test
	public void nombresConMayusculas() {
		// The first letter and any letter that follows a non-letter, such as a space, apostrophe,
		// period or digit, come back uppercase, accented letters included.
		assertEquals("Paul Cázanne", MainActivity.capitalizeString("PAUL CÁZANNE".toLowerCase()));
		assertEquals("O'Brien J.R.", MainActivity.capitalizeString("o'brien j.r."));
		assertEquals("3Rd", MainActivity.capitalizeString("3rd"));
	}
}
