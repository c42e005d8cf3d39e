/*
 * Creates and seeds the app's SQLite database through Android's SQLiteOpenHelper. On first
 * creation, onCreate builds two tables, CuadroAutor and Estadisticas. It inserts 50 rows into
 * CuadroAutor and one all-zero row into Estadisticas, using SQL held in instance fields. Each row
 * carries an image key, an integer Buena and four artist names. The Estado screen reads the
 * Estadisticas row by column position, so the table layout and the insert order are part of the
 * contract. onUpgrade is empty, so the tables only ever hold what onCreate wrote when the file was
 * first made.
 */
package es.telvalix.cuadroautor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQL strings are plain instance fields read only by onCreate, so editing one changes what a
 * newly created database file gets and nothing else.
 */
public class DB extends SQLiteOpenHelper {
	
	/**
	 * The id is filled by AUTOINCREMENT, so on a new table the rows get ids 1 to 50 in the order
	 * onCreate runs the inserts. Buena is an integer, and the other five columns hold text.
	 */
	String sqlCreate1 = "CREATE TABLE CuadroAutor (id INTEGER PRIMARY KEY AUTOINCREMENT, Buena Integer," +
			" Foto Text, ResUno Text, ResDos Text, ResTre Text, ResCua Text);";
	 
	/**
	 * SELECT * on this table returns the columns in declared order: id, Veces, Aciertos, Fallos.
	 * Estado reads them by index 1, 2 and 3, so inserting or reordering columns here would shift
	 * what it shows.
	 */
	String sqlCreate2 = "CREATE TABLE Estadisticas (id INTEGER PRIMARY KEY AUTOINCREMENT, Veces Integer," +
			" Aciertos Integer, Fallos Integer);";
	 
	/*  Aquí se llena la BD con las 50 pinturas y respuestas  */
	String sqlLlenado01 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
			"(1,'c001','PABLO PICASSO', 'GIOTTO DI BONDONE', 'LEONARDO DA VINCI', 'PAUL CÁZANNE');";
	
	/**
	 * The Foto key follows the row number with three digits, zero-padded, so row 2 gets c002. On a
	 * fresh table that number also equals the generated id.
	 */
	String sqlLlenado02 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
			"(2,'c002','PAUL CÁZANNE', 'GIOTTO DI BONDONE', 'LEONARDO DA VINCI', 'REMBRANDT VAN RIJN');";
	
	/**
	 * Values are written straight into the SQL text between single quotes. A name containing an
	 * apostrophe would have to be written with the quote doubled, or the statement would fail to
	 * parse.
	 */
	String sqlLlenado03 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
			"(3,'c003','PABLO PICASSO', 'DIEGO VELÁZQUEZ', 'LEONARDO DA VINCI', 'WASSILY KANDINSKY');";
	
	String sqlLlenado04 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
			"(4,'c004','PABLO PICASSO', 'CLAUDE MONET', 'CARAVAGGIO', 'PAUL CÁZANNE');";
	
	/**
	 * Buena starts again at 1 here. Across the 50 rows it repeats 1, 2, 3, 4, so row n gets ((n-1)
	 * mod 4)+1. For n = 50 that is (49 mod 4)+1 = 2, matching the last row.
	 */
	String sqlLlenado05 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
			"(1,'c005','REMBRANDT VAN RIJN', 'JOSEPH MALLORD WILLIAM TURNER', 'JAN VAN EYCK', 'ALBERTO DURERO');";
	
	String sqlLlenado06 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c006','PABLO PICASSO', 'DIEGO VELÁZQUEZ', 'MIGUEL ÁNGEL', 'PAUL GAUGUIN');";
	
	String sqlLlenado07 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c007','PABLO PICASSO', 'FRANCISCO DE GOYA', 'WASSILY KANDINSKY', 'VINCENT VAN GOGH');";
	
	String sqlLlenado08 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c008','PABLO PICASSO', 'ÉDOUARD MANET', 'MARK ROTHKO', 'CLAUDE MONET');";
	
	String sqlLlenado09 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c009','CARAVAGGIO', 'JEAN MICHEL BASQUIAT', 'RAFAEL', 'HENRI MATISSE');";
	
	String sqlLlenado10 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c010','PABLO PICASSO', 'JOSEPH MALLORD WILLIAM TURNER', 'EDVARD MUNCH', 'TIZIANO');";
	
	String sqlLlenado11 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c011','PABLO PICASSO', 'PIET MONDRIAN', 'JAN VAN EYCK', 'PIERO DELLA FRANCESCA');";
	
	String sqlLlenado12 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c012','PABLO PICASSO', 'PETER PAUL RUBENS', 'ANDY WARHOL', 'ALBERTO DURERO');";
	
	String sqlLlenado13 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c013','JACKSON POLLOCK', 'JOAN MIRÓ', 'TOMMASO MASACCIO', 'MARC CHAGALL');";
	
	String sqlLlenado14 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c014','GUSTAVE COURBET', 'MIGUEL ÁNGEL', 'NICOLAS POUSSIN', 'WILLEM DE KOONING');";
	
	String sqlLlenado15 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c015','PAUL KLEE', 'FRANCIS BACON', 'PAUL GAUGUIN', 'GUSTAV KLIMT');";
	
	String sqlLlenado16 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c016','EUGÉNE DELACROIX', 'PAOLO UCCELLO', 'WILLIAM BLAKE', 'FRANCISCO DE GOYA');";
	
	String sqlLlenado17 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c017','VINCENT VAN GOGH', 'KAZIMIR MALEVICH', 'ANDREA MANTEGNA', 'JAN VERMEER');";
	
	String sqlLlenado18 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c018','EL GRECO', 'ÉDOUARD MANET', 'CASPAR DAVID FRIEDRICH', 'WINSLOW HOMER');";
	
	String sqlLlenado19 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c019','PABLO PICASSO', 'MARCEL DUCHAMP', 'MARK ROTHKO', 'GIORGIONE');";
	
	String sqlLlenado20 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c020','HANS HOLBEIN EL JOVEN', 'FRIDA KAHLO', 'GIOTTO DI BONDONE', 'HENRI MATISSE');";
	
	String sqlLlenado21 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c021','RAFAEL', 'LEONARDO DA VINCI', 'PAUL CÁZANNE', 'REMBRANDT VAN RIJN');";
	
	String sqlLlenado22 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c022','DIEGO VELÁZQUEZ', 'JEAN MICHEL BASQUIAT', 'WASSILY KANDINSKY', 'CLAUDE MONET');";
	
	String sqlLlenado23 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c023','CARAVAGGIO', 'JOSEPH MALLORD WILLIAM TURNER', 'EDVARD MUNCH', 'JAN VAN EYCK');";
	
	String sqlLlenado24 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c024','ALBERTO DURERO', 'JACKSON POLLOCK', 'MIGUEL ÁNGEL', 'TIZIANO');";
	
	String sqlLlenado25 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c025','PIET MONDRIAN', 'PAUL GAUGUIN', 'FRANCISCO DE GOYA', 'VINCENT VAN GOGH');";
	
	String sqlLlenado26 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c026','ÉDOUARD MANET', 'PIERO DELLA FRANCESCA', 'MARK ROTHKO', 'HENRI MATISSE');";
	
	String sqlLlenado27 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c027','TIZIANO', 'RAFAEL', 'PETER PAUL RUBENS', 'NICOLAS POUSSIN');";
	
	String sqlLlenado28 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c028','MARK ROTHKO', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'ANDY WARHOL');";
	
	String sqlLlenado29 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c029','JOAN MIRÓ', 'JEAN MICHEL BASQUIAT', 'PAUL KLEE', 'NICOLAS POUSSIN');";
	
	String sqlLlenado30 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c030','RAFAEL', 'TOMMASO MASACCIO', 'GUSTAVE COURBET', 'EL GRECO');";
	
	String sqlLlenado31 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c031','EUGÉNE DELACROIX', 'EDVARD MUNCH', 'MARC CHAGALL', 'JEAN MICHEL BASQUIAT');";
	
	/**
	 * The space before the parenthesis sits at the start of the second piece rather than the end
	 * of the first, but the joined SQL text is the same as in the other rows.
	 */
	String sqlLlenado32 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values" +
	" (4,'c032','PETER PAUL RUBENS', 'EDVARD MUNCH', 'MARK ROTHKO', 'GUSTAVE COURBET');";
	
	String sqlLlenado33 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c033','NICOLAS POUSSIN', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'JOAN MIRÓ');";
	
	String sqlLlenado34 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c034','PIET MONDRIAN', 'WILLEM DE KOONING', 'GUSTAVE COURBET', 'GUSTAV KLIMT');";
	
	String sqlLlenado35 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c035','PABLO PICASSO', 'EDVARD MUNCH', 'PAUL KLEE', 'MARC CHAGALL');";
	
	String sqlLlenado36 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c036','WILLEM DE KOONING', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'FRANCIS BACON');";
	
	String sqlLlenado37 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c037','GUSTAV KLIMT', 'MARCEL DUCHAMP', 'GUSTAVE COURBET', 'PAUL KLEE');";
	
	String sqlLlenado38 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c038','TIZIANO', 'EUGÉNE DELACROIX', 'WILLIAM BLAKE', 'ANDREA MANTEGNA');";
	
	String sqlLlenado39 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c039','TIZIANO', 'FRANCIS BACON', 'PAOLO UCCELLO', 'JAN VERMEER');";
	
	String sqlLlenado40 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c040','JAN VERMEER', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'WILLIAM BLAKE');";
	
	String sqlLlenado41 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c041','KAZIMIR MALEVICH', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'WINSLOW HOMER');";
	
	String sqlLlenado42 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c042','GUSTAV KLIMT', 'ANDREA MANTEGNA', 'GUSTAVE COURBET', 'NICOLAS POUSSIN');";
	
	String sqlLlenado43 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c043','PABLO PICASSO', 'EDVARD MUNCH', 'JAN VERMEER', 'MARCEL DUCHAMP');";
	
	String sqlLlenado44 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c044','PABLO PICASSO', 'EDVARD MUNCH', 'PAUL KLEE', 'EL GRECO');";
	
	String sqlLlenado45 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c045','CASPAR DAVID FRIEDRICH', 'MARC CHAGALL', 'PIET MONDRIAN', 'MARK ROTHKO');";
	
	String sqlLlenado46 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c046','PABLO PICASSO', 'WINSLOW HOMER', 'JAN VERMEER', 'PAOLO UCCELLO');";
	
	String sqlLlenado47 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(3,'c047','TIZIANO', 'FRIDA KAHLO', 'MARCEL DUCHAMP', 'WILLIAM BLAKE');";
	
	String sqlLlenado48 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(4,'c048','KAZIMIR MALEVICH', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'GIORGIONE');";
	
	String sqlLlenado49 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(1,'c049','FRIDA KAHLO', 'EDVARD MUNCH', 'GUSTAVE COURBET', 'GUSTAV KLIMT');";
	
	/**
	 * This is the last picture row, giving id 50 on a new table. Adding a row needs both a new
	 * field and a matching execSQL call in onCreate, because nothing iterates over these fields.
	 */
	String sqlLlenado50 = "Insert Into CuadroAutor (Buena, Foto, ResUno, ResDos, ResTre, ResCua) Values " +
	"(2,'c050','MARC CHAGALL', 'HANS HOLBEIN EL JOVEN', 'GUSTAVE COURBET', 'VINCENT VAN GOGH');";
	
	/************* Estadísticas iniciales, a cero *************/
	String sqlLlenado021 = "Insert Into Estadisticas (Veces, Aciertos, Fallos) Values (0,0,0);";
	
	/**
	 * Forwards everything to SQLiteOpenHelper. The name picks the database file and the version
	 * decides whether onCreate or onUpgrade runs. Estado passes "DBBanderas" and version 1.
	 */
	public DB(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
		super(contexto, nombre, factory, version);
	}

	/**
	 * The helper calls this only when the database file is first created, on the first
	 * getWritableDatabase or getReadableDatabase call. Later opens of an existing file skip it, so
	 * the seed rows are written once per file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		/* Creando tabla CuadroAutor y tabla Estadisticas */
		db.execSQL(sqlCreate1);
		// Both tables must exist before any insert below runs, so these two statements stay first.
		db.execSQL(sqlCreate2);
		
		/* Insertando las 50 pinturas */
		db.execSQL(sqlLlenado01);
		// Each insert goes through its own execSQL call because execSQL runs a single statement.
		// Running them in 01-to-50 order is what gives each row the id matching its Foto number.
		db.execSQL(sqlLlenado02);
		db.execSQL(sqlLlenado03);
		db.execSQL(sqlLlenado04);
		db.execSQL(sqlLlenado05);
		db.execSQL(sqlLlenado06);
		db.execSQL(sqlLlenado07);
		db.execSQL(sqlLlenado08);
		db.execSQL(sqlLlenado09);
		db.execSQL(sqlLlenado10);
		db.execSQL(sqlLlenado11);
		db.execSQL(sqlLlenado12);
		db.execSQL(sqlLlenado13);
		db.execSQL(sqlLlenado14);
		db.execSQL(sqlLlenado15);
		db.execSQL(sqlLlenado16);
		db.execSQL(sqlLlenado17);
		db.execSQL(sqlLlenado18);
		db.execSQL(sqlLlenado19);
		db.execSQL(sqlLlenado20);
		db.execSQL(sqlLlenado21);
		db.execSQL(sqlLlenado22);
		db.execSQL(sqlLlenado23);
		db.execSQL(sqlLlenado24);
		db.execSQL(sqlLlenado25);
		db.execSQL(sqlLlenado26);
		db.execSQL(sqlLlenado27);
		db.execSQL(sqlLlenado28);
		db.execSQL(sqlLlenado29);
		db.execSQL(sqlLlenado30);
		db.execSQL(sqlLlenado31);
		db.execSQL(sqlLlenado32);
		db.execSQL(sqlLlenado33);
		db.execSQL(sqlLlenado34);
		db.execSQL(sqlLlenado35);
		db.execSQL(sqlLlenado36);
		db.execSQL(sqlLlenado37);
		db.execSQL(sqlLlenado38);
		db.execSQL(sqlLlenado39);
		db.execSQL(sqlLlenado40);
		db.execSQL(sqlLlenado41);
		db.execSQL(sqlLlenado42);
		db.execSQL(sqlLlenado43);
		db.execSQL(sqlLlenado44);
		db.execSQL(sqlLlenado45);
		db.execSQL(sqlLlenado46);
		db.execSQL(sqlLlenado47);
		db.execSQL(sqlLlenado48);
		db.execSQL(sqlLlenado49);
		db.execSQL(sqlLlenado50);
		
		/* Insertando estadísticas */
		db.execSQL(sqlLlenado021);		
	}

	/**
	 * Raising the version above 1 makes the helper call this method, which leaves both tables and
	 * their rows as they are. Changes to the seed SQL therefore reach only newly created database
	 * files.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
		/* No se hace nada al actualizar */
	}
}
