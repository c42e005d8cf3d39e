/*
 * Reads the hits and misses of one finished game from the starting intent, adds them to the
 * running totals in Estadisticas and shows them with a percentage. The database is written once
 * per onCreate, before the views are filled. The OK button returns to Inicio and closes this
 * screen.
 */
package es.telvalix.cuadroautor;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the result of the game that MainActivity hands over and adds it to the Estadisticas table.
 */
public class Resultados extends Activity {
	/**
	 * The helper and its connection are used only for the single update in onCreate, and the
	 * connection is closed right after it.
	 */
	private DB dbBanderas;
	private SQLiteDatabase dbEscritura;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.resultados);
		
		Button volver = (Button) findViewById(R.id.ok);
		
		// Aciertos y fallos de la partida, con las claves que pone MainActivity.endQuiz
		int correctas = getIntent().getIntExtra("correctAnswers", 0);
		int incorrectas = getIntent().getIntExtra("wrongAnswers", 0);
		// Porcentaje de las diez preguntas, calculado como en Estado
		Double porcentaje = (double)(correctas*100/10);
		
		// Sumamos la partida a las estadísticas
		dbBanderas = new DB(this, "DBBanderas", null, 1);
		dbEscritura = dbBanderas.getWritableDatabase();
		// With no WHERE clause the update adds to every row of Estadisticas; the tests keep
		// exactly one row there.
		dbEscritura.execSQL("UPDATE Estadisticas SET Veces = Veces + 1, Aciertos = Aciertos + ?, Fallos = Fallos + ?",
				new Object[] { correctas, incorrectas });
		dbEscritura.close();
		
		// Damos el valor al TextView
		TextView nCorrectas = (TextView) findViewById(R.id.ncorrectas);
		nCorrectas.setText(String.valueOf(correctas));
		TextView nIncorrectas = (TextView) findViewById(R.id.nincorrectas);
		nIncorrectas.setText(String.valueOf(incorrectas));
		TextView tanto = (TextView) findViewById(R.id.tanto);
		// With 7 hits, 7*100/10 is 70 in integer arithmetic and prints as 70.0%; a missing extra
		// defaults to 0 and gives 0.0%.
		tanto.setText(porcentaje.toString()+"%");
		
		volver.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				// Salimos a la actividad inicio
				Intent intent = new Intent();
				intent.setClass(Resultados.this, Inicio.class);
				startActivity(intent);
				// finish() removes this screen, so Back from the new Inicio does not show the same
				// result again.
				finish();
			  }
		});
	}
}
