package com.example.myapplication;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;

        public static int ic_launcher_background = 2131034177;

        public static int purple_200 = 2131034200;

        public static int purple_500 = 2131034201;

        public static int purple_700 = 2131034202;

        public static int teal_200 = 2131034215;

        public static int teal_700 = 2131034216;

        public static int white = 2131034221;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_contagem = 2131165299;

        public static int ic_estoque = 2131165300;

        public static int ic_exportar = 2131165301;

        public static int ic_launcher_background = 2131165302;

        public static int ic_launcher_foreground = 2131165303;

        public static int ic_listar_inventario = 2131165304;

        public static int ic_salvar = 2131165305;

        public static int sgc = 2131165319;

        public static int splash_background = 2131165320;

        private drawable() {
        }
    }

    public static final class layout {
        public static int layout = 2131427359;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;

        public static int ic_launcher_foreground = 2131492865;

        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558428;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_SGCContar = 2131624207;

        public static int Theme_SGCContar_Splash = 2131624208;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131755008;

        public static int data_extraction_rules = 2131755009;

        public static int filepaths = 2131755010;

        public static int network_security_config = 2131755011;

        private xml() {
        }
    }
}
