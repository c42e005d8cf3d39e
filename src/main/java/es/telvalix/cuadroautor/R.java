package es.telvalix.cuadroautor;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int c001=0x7f020000;
        public static final int c002=0x7f020001;
        public static final int c003=0x7f020002;
        public static final int c004=0x7f020003;
        public static final int c005=0x7f020004;
        public static final int c006=0x7f020005;
        public static final int c007=0x7f020006;
        public static final int c008=0x7f020007;
        public static final int c009=0x7f020008;
        public static final int c010=0x7f020009;
        public static final int c011=0x7f02000a;
        public static final int c012=0x7f02000b;
        public static final int c013=0x7f02000c;
        public static final int c014=0x7f02000d;
        public static final int c015=0x7f02000e;
        public static final int c016=0x7f02000f;
        public static final int c017=0x7f020010;
        public static final int c018=0x7f020011;
        public static final int c019=0x7f020012;
        public static final int c020=0x7f020013;
        public static final int c021=0x7f020014;
        public static final int c022=0x7f020015;
        public static final int c023=0x7f020016;
        public static final int c024=0x7f020017;
        public static final int c025=0x7f020018;
        public static final int c026=0x7f020019;
        public static final int c027=0x7f02001a;
        public static final int c028=0x7f02001b;
        public static final int c029=0x7f02001c;
        public static final int c030=0x7f02001d;
        public static final int c031=0x7f02001e;
        public static final int c032=0x7f02001f;
        public static final int c033=0x7f020020;
        public static final int c034=0x7f020021;
        public static final int c035=0x7f020022;
        public static final int c036=0x7f020023;
        public static final int c037=0x7f020024;
        public static final int c038=0x7f020025;
        public static final int c039=0x7f020026;
        public static final int c040=0x7f020027;
        public static final int c041=0x7f020028;
        public static final int c042=0x7f020029;
        public static final int c043=0x7f02002a;
        public static final int c044=0x7f02002b;
        public static final int c045=0x7f02002c;
        public static final int c046=0x7f02002d;
        public static final int c047=0x7f02002e;
        public static final int c048=0x7f02002f;
        public static final int c049=0x7f020030;
        public static final int c050=0x7f020031;
        public static final int ic_launcher=0x7f020032;
        public static final int marco=0x7f020033;
        public static final int mundo=0x7f020034;
    }
    public static final class id {
        public static final int acertadas=0x7f07000a;
        public static final int answer1=0x7f070004;
        public static final int answer2=0x7f070005;
        public static final int answer3=0x7f070006;
        public static final int answer4=0x7f070007;
        public static final int correctas=0x7f070014;
        public static final int empezar=0x7f070012;
        public static final int estado=0x7f070013;
        public static final int falladas=0x7f07000c;
        public static final int foto=0x7f070003;
        public static final int incorrectas=0x7f070016;
        public static final int info=0x7f070002;
        public static final int menu_settings=0x7f070019;
        public static final int mundo=0x7f070011;
        public static final int nacertadas=0x7f07000b;
        public static final int ncorrectas=0x7f070015;
        public static final int nfalladas=0x7f07000d;
        public static final int nincorrectas=0x7f070017;
        public static final int nporcentaje=0x7f070009;
        public static final int nveces=0x7f07000f;
        public static final int ok=0x7f070010;
        public static final int porcentaje=0x7f070008;
        public static final int progressbar=0x7f070001;
        public static final int retos=0x7f07000e;
        public static final int tanto=0x7f070018;
        public static final int tiempo=0x7f070000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int estado=0x7f030001;
        public static final int inicio=0x7f030002;
        public static final int resultados=0x7f030003;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int correctas=0x7f040001;
        public static final int de=0x7f040002;
        public static final int empezar=0x7f040003;
        public static final int escapital=0x7f040004;
        public static final int estado=0x7f040005;
        public static final int incorrectas=0x7f040006;
        public static final int menu_settings=0x7f040007;
        public static final int porcentaje=0x7f040008;
        public static final int pregunta=0x7f040009;
        public static final int salir=0x7f04000a;
        public static final int seguro=0x7f04000b;
        public static final int veces=0x7f04000c;
        public static final int volver=0x7f04000d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
