/*
 * Runs a ten-question picture quiz. onCreate draws ten distinct ids from 1 to 50 and reads each
 * matching CuadroAutor row into a Preguntas slot, and loadQuestion then shows the slots one at a
 * time as an image with four answer buttons. Each question runs a 16-second Timer, and moves on
 * either through a button press, after a one-second delay timer, or through the timer running out;
 * both paths call nextQuestion, which advances i and reloads. The fields i, answer, paso and
 * pulsado are shared by the click listeners and both timers. After the tenth question endQuiz
 * passes the counts and score to Resultados.
 */
package es.telvalix.cuadroautor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MainActivity extends Activity {
     
	TextView timeCounter;
    TextView question;
    Button answer1, answer2, answer3, answer4;
    int correctAnswers = 0;
    int wrongAnswers = 0;
    /**
     * Number from 1 to 4 of the button that holds the correct text, copied from the question's
     * buena value each time a question loads.
     */
    int answer=0;
    /**
     * Index of the question on screen, from 0 to 9; loadQuestion ends the quiz once it reaches 10.
     */
    int i = 0;
    /**
     * Seconds shown for the current question, also used as the progress bar value; loadQuestion
     * resets it to 1.
     */
    int paso=1;
    long score = 0;
    long points;
    /**
     * Set once a button is pressed; Timer.onFinish checks it so an answered question is not
     * counted wrong a second time or advanced twice.
     */
    boolean pulsado;
    ImageView foto;
    ProgressBar bar;
    
    TextView pointCounter;
    TextView questionNumber;
    
    /**
     * With a 1000 ms interval this gives about one tick per second, which drives the tiempo text
     * and the bar.
     */
    long startTime = 16000; // in Milliseconds
    long interval = 1000;   // in millisecond
    Timer cdTimer;
    CountDownTimer delayTimer;
    boolean timerHasStarted = false;
    
    Preguntas[] preguntas = new Preguntas[10];
    
	private SQLiteDatabase db;
	private DB dbBanderas;
	
    /**
     * Indexed by row id minus 1, so id 1 shows c001 and id 50 shows c050; row ids must stay within
     * 1 to 50.
     */
    public Integer[] mIdsCarga = {
    	R.drawable.c001, R.drawable.c002, R.drawable.c003, R.drawable.c004, R.drawable.c005, R.drawable.c006, R.drawable.c007, R.drawable.c008, R.drawable.c009, R.drawable.c010, 
    	R.drawable.c011, R.drawable.c012, R.drawable.c013, R.drawable.c014, R.drawable.c015, R.drawable.c016, R.drawable.c017, R.drawable.c018, R.drawable.c019, R.drawable.c020, 
    	R.drawable.c021, R.drawable.c022, R.drawable.c023, R.drawable.c024, R.drawable.c025, R.drawable.c026, R.drawable.c027, R.drawable.c028, R.drawable.c029,R. drawable.c030, 
    	R.drawable.c031, R.drawable.c032, R.drawable.c033, R.drawable.c034, R.drawable.c035, R.drawable.c036, R.drawable.c037, R.drawable.c038, R.drawable.c039, R.drawable.c040, 
    	R.drawable.c041, R.drawable.c042, R.drawable.c043, R.drawable.c044, R.drawable.c045, R.drawable.c046, R.drawable.c047, R.drawable.c048, R.drawable.c049, R.drawable.c050 };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
              
        dbBanderas = new DB(this, "DBBanderas", null, 1);
		
		db = dbBanderas.getReadableDatabase();
		
		int [] vector = new int[10];
        // Math.random() is in [0, 1), so the cast yields an int from 1 to 50, the same range as
        // the row ids and mIdsCarga.
        vector[0]= (int) (Math.random() * 50 + 1); 
		
        for (int a=1;a<10;a++)
        {
        	vector[a]= (int) (Math.random() * 50 + 1);
        	for (int j=0; j<a; j++)
        	{
        		if (vector[a]==vector[j])
        		{
        			// A repeat is redrawn: a-- cancels the coming a++. Example: vector[0]=7 and
        			// vector[1]=7 sets a to 0, the inner loop stops because j=1 is not below 0,
        			// and the outer a++ returns to slot 1 for a new draw.
        			a--;
        		}
        	}      		
        }
                
    	for (int h=0;h<10;h++)
        {
    		// Every slot gets an object before any query, so a slot whose id matches no row is
    		// still non-null.
    		preguntas[h]=new Preguntas();
        }
        
        for (int c=0;c<10;c++)
        {			
			String q = "SELECT * FROM CuadroAutor Where id = "+vector[c];

			Cursor cursor = db.rawQuery(q, null);
			
			if (cursor.getCount() > 0) {
				String resUnoCap;
		    	String resDosCap;
		    	String resTreCap;
		    	String resCuaCap;
		    	
				cursor.moveToFirst();
				
				for (int g = 0; g < cursor.getCount(); g++) {

					// Columns 3 to 6 hold the four answer texts, which are re-capitalized word by
					// word; column 1 is the correct button number and column 0 the row id that
					// picks the image.
					resUnoCap = capitalizeString(cursor.getString(3).toLowerCase());
					resDosCap = capitalizeString(cursor.getString(4).toLowerCase());
					resTreCap = capitalizeString(cursor.getString(5).toLowerCase());
					resCuaCap = capitalizeString(cursor.getString(6).toLowerCase());
					
					preguntas[c].setBuena(cursor.getInt(1));					
					preguntas[c].setResUno(resUnoCap);
					preguntas[c].setResDos(resDosCap);
					preguntas[c].setResTres(resTreCap);
					preguntas[c].setResCuatro(resCuaCap);					
					preguntas[c].setImagen(mIdsCarga[cursor.getInt(0) - 1]);
					
					cursor.moveToNext();
					
				}
				
				}
			
			// Closed after every query, including ones that returned no row.
			cursor.close();
			
        }

    	// All question data is now held in preguntas, so the database is not needed again.
    	db.close();
        
        bar = (ProgressBar)findViewById(R.id.progressbar);
        bar.setIndeterminate(false);
        
        // One Timer serves every question; loadQuestion calls start() on it again for each
        // question.
        cdTimer = new Timer(startTime,interval);
        loadQuestion();
    }
    
    public void loadQuestion(){
    	paso = 1;
    	bar.setProgress(paso);
    	// Reached after the tenth nextQuestion call.
    	if (i==10){
    		endQuiz();
    	} else {
    		// Cleared before the timer starts so the new question counts as unanswered until a
    		// press.
    		pulsado = false;
        	cdTimer.start();
        	TextView informa = (TextView)findViewById(R.id.info);
        	informa.setText(getResources().getString(R.string.pregunta) +" " + (i+1) + " " + getResources().getString(R.string.de) + " 10");
        	answer= preguntas[i].getBuena();
            // Listeners are set again on each load; they read answer when clicked, so they always
            // judge against the question shown.
            answer1 = (Button)findViewById(R.id.answer1);
            answer2 = (Button)findViewById(R.id.answer2);
            answer3 = (Button)findViewById(R.id.answer3);
            answer4 = (Button)findViewById(R.id.answer4);
        	foto = (ImageView)findViewById(R.id.foto);
            answer1.setText(preguntas[i].getResUno());
            answer2.setText(preguntas[i].getResDos());
            answer3.setText(preguntas[i].getResTres());
            answer4.setText(preguntas[i].getResCuatro());
            foto.setImageResource(preguntas[i].getImagen());
            answer1.setBackgroundColor(Color.LTGRAY);
            answer2.setBackgroundColor(Color.LTGRAY);
            answer3.setBackgroundColor(Color.LTGRAY);
            answer4.setBackgroundColor(Color.LTGRAY);
            answer1.setEnabled(true);
            answer2.setEnabled(true);
            answer3.setEnabled(true);
            answer4.setEnabled(true);
            
        	answer1.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View arg0) {
   					// All four buttons are disabled first so a second tap cannot count again or
   					// start a second delay timer.
   					answer1.setEnabled(false);
   					answer2.setEnabled(false);
   					answer3.setEnabled(false);
   					answer4.setEnabled(false);
    				if (answer == 1){
    					correctAnswers++;
    					answer1.setBackgroundColor(Color.GREEN);
    					// The one-second pause keeps the colours visible before the next question;
    					// keeping it in delayTimer lets onDestroy cancel it.
    					delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
    				} else {
    					// On a wrong pick the chosen button turns red and the correct one green,
    					// so the player sees both.
    					wrongAnswers++;
    					answer1.setBackgroundColor(Color.RED);
    					if (answer == 1){
    						answer1.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 2){
    						answer2.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 3){
    						answer3.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 4){
    						answer4.setBackgroundColor(Color.GREEN);
    					}
    					delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
    					
    				}
    				// Set so that a Timer.onFinish during the one-second pause does nothing.
    				pulsado = true;
    			}
    		});

            // Same steps as the first button, with 2 as the winning number.
            answer2.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View arg0) {
   					answer1.setEnabled(false);
   					answer2.setEnabled(false);
   					answer3.setEnabled(false);
   					answer4.setEnabled(false);
    				if (answer == 2){
        				correctAnswers++;
        				answer2.setBackgroundColor(Color.GREEN);
        				delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
        			} else {
        				wrongAnswers++;
        				answer2.setBackgroundColor(Color.RED);
    					if (answer == 1){
    						answer1.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 2){
    						answer2.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 3){
    						answer3.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 4){
    						answer4.setBackgroundColor(Color.GREEN);
    					}
    					delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
        			}
    				pulsado = true;
    			}
    		});
           
            // Same steps as the first button, with 3 as the winning number.
            answer3.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View arg0) {
   					answer1.setEnabled(false);
   					answer2.setEnabled(false);
   					answer3.setEnabled(false);
   					answer4.setEnabled(false);
    				if (answer == 3){
        				correctAnswers++;
        				answer3.setBackgroundColor(Color.GREEN);
        				delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
        			} else {
        				wrongAnswers++;
        				answer3.setBackgroundColor(Color.RED);
    					if (answer == 1){
    						answer1.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 2){
    						answer2.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 3){
    						answer3.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 4){
    						answer4.setBackgroundColor(Color.GREEN);
    					}
    					delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
        			}
    				pulsado = true;
    			}
    		});
           
            // Same steps as the first button, with 4 as the winning number.
            answer4.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View arg0) {
   					answer1.setEnabled(false);
   					answer2.setEnabled(false);
   					answer3.setEnabled(false);
   					answer4.setEnabled(false);
    				if (answer == 4){
        				correctAnswers++;
        				answer4.setBackgroundColor(Color.GREEN);
        				delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
        			} else {
        				wrongAnswers++;
        				answer4.setBackgroundColor(Color.RED);
    					if (answer == 1){
    						answer1.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 2){
    						answer2.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 3){
    						answer3.setBackgroundColor(Color.GREEN);
    					}
    					if (answer == 4){
    						answer4.setBackgroundColor(Color.GREEN);
    					}
    					delayTimer = new CountDownTimer(1000, 1000) {
        					public void onTick(long millisUntilFinished) { }
        					public void onFinish(){
        						nextQuestion();
        						}
        					}.start();
        			}
    				pulsado = true;
    			}
    		});
    	}
    }
 
    public void nextQuestion() {
    	// Adds this question's points to the running score before moving on.
    	score = score + points;
    	i++;
    	// Cancelling stops the old countdown so its onFinish cannot fire during the next question;
    	// loadQuestion starts it again.
    	cdTimer.cancel();
    	loadQuestion();
    }
    
    public void marcarOk(){
    	// Waits one second, then turns the correct button green using the same 1 to 4 choice as
    	// the click handlers.
    	new CountDownTimer(1000, 1000) {
			public void onTick(long millisUntilFinished) { }
			public void onFinish(){
				if (answer == 1){
					answer1.setBackgroundColor(Color.GREEN);
				}
				if (answer == 2){
					answer2.setBackgroundColor(Color.GREEN);
				}
				if (answer == 3){
					answer3.setBackgroundColor(Color.GREEN);
				}
				if (answer == 4){
					answer4.setBackgroundColor(Color.GREEN);
				}
				}
			}.start();
    }
    
    /**
     * Lower-cases the text and upper-cases each letter that starts the string or follows
     * whitespace, a dot or an apostrophe. Example: "o'brien" becomes "O'Brien", and "SAN JUAN"
     * becomes "San Juan".
     */
    public static String capitalizeString(String string) {
        char[] chars = string.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
          if (!found && Character.isLetter(chars[i])) {
            chars[i] = Character.toUpperCase(chars[i]);
            found = true;
          } else if (Character.isWhitespace(chars[i]) || chars[i]=='.' || chars[i]=='\'') { // You can add other chars here
           found = false;
          }
        }
        return String.valueOf(chars);
      }
    
    public  boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // The back key asks for confirmation; OK finishes the activity and Cancel only closes the
	    // dialog.
	    if (keyCode == KeyEvent.KEYCODE_BACK)   {
	    	new AlertDialog.Builder(this)
	    	 .setIcon(android.R.drawable.ic_dialog_alert)
	    	 .setTitle(getResources().getString(R.string.salir))
	    	 .setMessage(getResources().getString(R.string.seguro))
	    	 .setNegativeButton(android.R.string.cancel, null)
		     .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {     
		     public void onClick(DialogInterface arg0, int arg1) {     
		         finish();     
		     }     
	    	 }).show();
	    	// Returning true consumes the key, so the default back action does not close the quiz
	    	// at once.
	    	return true;
	    } else {
	    	return super.onKeyDown(keyCode,  event);
	    }
	}
    
    public void endQuiz(){
		// The score extra is a long, while the two counts are ints.
		Intent intent = new Intent(this, Resultados.class);
		intent.putExtra("correctAnswers", correctAnswers);
		intent.putExtra("wrongAnswers", wrongAnswers);
		intent.putExtra("score", score);
		startActivity(intent);
		// Finishing removes the quiz from the back stack, so back from the results does not return
		// to it.
		finish();
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
    
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and a pending move to the next question so their callbacks do not
        // run against a destroyed activity.
        cdTimer.cancel();
        if (delayTimer != null) {
        	delayTimer.cancel();
        }
        i=10;
        finish();
    }
    
    /**
     * Counts the seconds of one question and treats running out of time as a wrong answer.
     */
    public class Timer extends CountDownTimer {
       
        public Timer(long startTime, long interval) {
            super(startTime, interval);
        }
       
        public void onFinish() {
            // An unanswered question counts as wrong when time runs out.
            // An answered question already moves on from its own one-second timer.
            if (pulsado == false){
            	// An unanswered timeout is counted here, since no click handler ran for it.
            	wrongAnswers++;
            	nextQuestion();
            }
        }
       
        public void onTick(long millisUntilFinished) {
        	TextView tiempo = (TextView) findViewById(R.id.tiempo);
            // Shows paso, then post-increments it for the bar. Example: the first tick shows 1''
            // and sets progress 1, and paso becomes 2.
            tiempo.setText(paso + "''");
            bar.setProgress(paso++);
            if (i >=15){
            	cdTimer.cancel();
            	endQuiz();
            }
        }     
    }      
}
