/*
 * Builds the first screen from the inicio layout and wires its two buttons through explicit
 * intents: empezar starts MainActivity and estado starts Estado. Inicio never calls finish, so it
 * stays underneath whichever screen it opens.
 */
package es.telvalix.cuadroautor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * First screen: starts the quiz or shows the statistics.
 */
public class Inicio extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.inicio);
		
		// Both lookups must come after setContentView; before it they return null and setting the
		// listeners throws.
		Button empezar = (Button) findViewById(R.id.empezar);
		Button estado = (Button) findViewById(R.id.estado);
		
		empezar.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				// Empezamos el juego
				Intent intent = new Intent();
				intent.setClass(Inicio.this, MainActivity.class);
				startActivity(intent);
			  }
		});
		
		estado.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				// Mostramos las estadísticas
				Intent intent = new Intent();
				intent.setClass(Inicio.this, Estado.class);
				startActivity(intent);
			  }
		});
	}
}
