/*
 * Shows the stored play statistics. On create it opens the "DBBanderas" database through DB, reads
 * the Estadisticas row, derives a hit percentage and writes the four values into TextViews. The ok
 * button opens Inicio and closes this screen. The back key asks for confirmation before finishing.
 */
package es.telvalix.cuadroautor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Estado extends Activity {
	private DB dbBanderas;
	private SQLiteDatabase dbLectura;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.estado);
		
		Button volver = (Button) findViewById(R.id.ok);      

		// Obtenemos el número de aciertos, fallos y vecesJugado.
		// Calculamos el porcentaje de aciertos
		
		TextView nCorrectas;
		TextView nIncorrectas;
		TextView nPorcentaje;
		TextView nVeces;
		
		// Número de veces que ha jugado el usuario, aciertos y fallos
		Double porcentaje = 0.0;
		int acertadas = 0;
		int falladas = 0;
		int veces = 0;
		
		// Recupero el valor de la base de datos donde se almacenan las estadísticas
		dbBanderas = new DB(this, "DBBanderas", null, 1);
		// The first open makes the helper create and seed the file if it does not exist yet. The
		// handle kept afterwards comes from the second call.
		dbLectura = dbBanderas.getWritableDatabase();
		dbLectura = dbBanderas.getReadableDatabase();
		
		String q="SELECT * FROM Estadisticas";
		Cursor cursor = dbLectura.rawQuery(q, null);
		
		// Obtenemos el valor de aciertos y fallos.
        if(cursor.getCount() > 0)
        {
        	cursor.moveToFirst();

            // Each pass overwrites the same variables, so with more than one row the last row's
            // values are the ones shown.
            for(int i = 0; i < cursor.getCount(); i++){

            	// Column positions follow the table's declared order: 1 is Veces, 2 is Aciertos
            	// and 3 is Fallos.
            	acertadas = cursor.getInt(2);
            	falladas = cursor.getInt(3);
            	veces = cursor.getInt(1);
            	// The zero check avoids an integer division by zero when nothing has been counted
            	// yet. The percentage uses integer arithmetic before the cast, with veces*10 as
            	// the divisor. For example, 13 correct in 2 plays gives 1300/20 = 65 and shows
            	// 65.0, while 1299 over 20 truncates to 64.
            	if (veces != 0)
            		porcentaje = (double)(acertadas*100/(veces*10));
            	else
            		porcentaje = 0.0;
            	
            	cursor.moveToNext();
        	}
        }
        
        cursor.close();
        dbLectura.close();
        
        // Damos el valor al TextView
        nCorrectas = (TextView) findViewById(R.id.nacertadas);
        nCorrectas.setText(String.valueOf(acertadas));
        nIncorrectas = (TextView) findViewById(R.id.nfalladas);
        nIncorrectas.setText(String.valueOf(falladas));
        nPorcentaje = (TextView) findViewById(R.id.nporcentaje);
        nPorcentaje.setText(porcentaje.toString()+"%");
        nVeces = (TextView) findViewById(R.id.nveces);
        nVeces.setText(String.valueOf(veces));
        
		volver.setOnClickListener(new View.OnClickListener() {			  
			  @Override
			  public void onClick(View v) {
			    // Salimos a la actividad inicio
				Intent intent = new Intent();
		        intent.setClass(Estado.this, Inicio.class);
		        startActivity(intent);
		        // Finishing after starting Inicio removes this screen from the back stack, so
		        // going back from Inicio does not return here.
		        finish();
			  }  
		});
	}
	
	// Listener del botón BACK para mostrar diálogo de salir
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean consumido=false;

        // Returning true consumes the key, so the default back handling, which would close the
        // activity, does not run. The screen closes only when the dialog's OK calls finish, and
        // Cancel just dismisses the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) 
        {
        	new AlertDialog.Builder(this)
        	.setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(getResources().getString(R.string.salir))
            .setMessage(getResources().getString(R.string.seguro))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	// Cerramos esta actividad
                	Estado.this.finish();                	
                }
           }).show();
        	consumido=true;
        } 
        else
        {
          consumido= super.onKeyDown(keyCode, event);            
        }
        return consumido;
    }
}
