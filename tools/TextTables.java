import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Writes the text tables that localization.LoadText reads: src/main/assets/alltextfile (the game's
 * texts, index = GameTextIds value) and src/main/assets/langselectn (the language menu). The game's
 * texts come in each language of LocalizationManager, in the order of LANGUAGES (its LANGUAGE_ ids);
 * the language menu is the same in all.
 * Run by hand from the project root: java tools/TextTables.java
 */
public class TextTables {

    static final String[] LANGUAGES = {"English", "Spanish (Latin America)", "Thai", "Russian", "Spanish (Spain)"};

    /** Texts of langselectn, by LanguageIds: four font strips, then the language names and the title. */
    static final String[] LANGUAGE_MENU = {"", "", "", "", "English", "Espa\u00f1ol (Espa\u00f1a)", "\u0e44\u0e17\u0e22",
            "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "Espa\u00f1ol (Latinoam\u00e9rica)", "Select Language"};

    /** The game's texts in GameTextIds order; 165 is the purchase toast of PayResultIntentReceiver. */
    static final String[] GAME_TEXTS = {
        "Touch to continue", "Play", "Challenges", "Back", "Select", "Home", "Legend Power", "Allies Selection",
        "Upgrades", "Select Powers",
        "Strikes every enemy in front of the hero with a blade.", "Shatters the ground and damages all enemies near the hero.",
        "Rains arrows on the enemies.", "Sets the ground on fire under the enemies.",
        "Heals every ally on the field.", "Drives a battering ram through the enemy lines.",
        "Calls a thunder storm down on all enemies.", "Drops a bomb that blasts a group of enemies.",
        "A swordsman who guards the front line.", "A spearman with a long reach.",
        "An archer who shoots from behind the line.", "A rider on horseback who charges fast.", "A hunter who strikes hard from range.",
        "Freezes the enemies in their tracks.", "Whips the enemies back.", "Pushes the enemies away from the base.",
        "Shakes the ground to stun the enemies.",
        "Legend", "Buildings", "Upgrade", "Level", "Current", "New", "Cancel", "Health", "Damage", "Spawn time",
        "Loading", "Resume", "You lost", "Victory", "Enemy base", "Your kingdom", "New power-up", "New allies",
        "Unlocked", "Slot",
        "Touch the screen to move the hero", "Press left or right to move the hero", "The hero attacks enemies in range",
        "Touch a power icon to use it", "Press down to choose a power", "Press fire to use the power",
        "Touch an ally icon to summon it", "Press down to choose an ally", "Press fire to summon the ally",
        "Press left or right to choose a slot", "Press B to build", "Touch to build",
        "Press up to regain health", "The hero recovers health over time", "Build a tower to defend your kingdom",
        "Magnum Break", "Blade Strike", "Arrow Strike", "Kaboom", "Fire Field", "Thunder Storm", "Battering Ram",
        "Group Heal",
        "Agberto", "Silas", "Cid", "Alger", "Diana", "Luna", "Roland", "Aegeus", "Cathal",
        "Build", "Slot unlocked", "Select allies", "Do you want to exit?", "Yes", "No", "Allies", "Loading menu",
        "Loading level", "All upgrades done",
        "Touch the right side to move right", "Touch the left side to move left", "Press right to move right",
        "Press left to move left", "Done",
        "Shoots arrows", "Long reach", "Fast charge", "Strong ranged attack", "Freezes enemies", "Whips enemies",
        "Pushes enemies", "Stuns enemies",
        "Rate us", "Do you enjoy the game? Please rate it!", "Later", "OK",
        "Archer upgrade", "Spearman upgrade", "Horse rider upgrade", "Hunter upgrade", "Freezer upgrade",
        "Whip upgrade", "Pusher upgrade", "Ground shaker upgrade", "Building tower", "Powerups", " ",
        "Value package", "Super package", "Premium package", "Earn gems", "$", "Get free gems", "Like us and get",
        "Get", "Time", "Earned", "Gems packages", "Try again", "You are going to die!", "Revive",
        "=", "Remove ads", "Max", "Do you want to convert gems to coins?", "Primary attack", "Higher damage",
        "Secondary attack", "Lower damage", "Try an upgrade", "Day", "Total gems", "Convert", "Gems", "Coins", "to",
        "*", "Watch a video", "Facebook", "Extra", "Basic pack", "Congratulations!", "Daily rewards", "?",
        "Share on Facebook", "Revive and", "clear the area", "Get", "using", "Pack",
        "Touch the heal power when the hero is weak", "Wave", "Final wave", "Recommended upgrade", "Recommended",
        "Purchase successful"
    };

    /** GAME_TEXTS in Spanish (Latin America). */
    static final String[] GAME_TEXTS_LATIN_AMERICA = {
        "Toca para continuar", "Jugar", "Desaf\u00edos", "Atr\u00e1s", "Elegir", "Inicio", "Poder de leyenda",
        "Elegir aliados", "Mejoras", "Elegir poderes", "Golpea con una espada a cada enemigo frente al h\u00e9roe.",
        "Rompe el suelo y da\u00f1a a los enemigos cerca del h\u00e9roe.",
        "Lanza una lluvia de flechas sobre los enemigos.", "Prende fuego al suelo bajo los enemigos.",
        "Cura a todos los aliados del campo.", "Lanza un ariete contra las filas enemigas.",
        "Atrae una tormenta sobre todos los enemigos.", "Suelta una bomba que arrasa un grupo de enemigos.",
        "Un espadach\u00edn que guarda la primera l\u00ednea.", "Un lancero de largo alcance.",
        "Un arquero que dispara desde atr\u00e1s.", "Un jinete que carga r\u00e1pido.",
        "Un cazador que golpea fuerte a distancia.", "Congela a los enemigos en su lugar.",
        "Hace retroceder a los enemigos a latigazos.", "Aleja a los enemigos de la base.",
        "Sacude el suelo para aturdir a los enemigos.", "Leyenda", "Edificios", "Mejorar", "Nivel", "Actual", "Nuevo",
        "Cancelar", "Vida", "Da\u00f1o", "Aparici\u00f3n", "Cargando", "Seguir", "Perdiste", "Victoria",
        "Base enemiga", "Tu reino", "Nuevo poder", "Nuevos aliados", "Desbloqueado", "Casilla",
        "Toca la pantalla para mover al h\u00e9roe", "Presiona izquierda o derecha para mover al h\u00e9roe",
        "El h\u00e9roe ataca a los enemigos cercanos", "Toca un icono de poder para usarlo",
        "Presiona abajo para elegir un poder", "Presiona disparo para usar el poder",
        "Toca un icono de aliado para llamarlo", "Presiona abajo para elegir un aliado",
        "Presiona disparo para llamar al aliado", "Presiona izquierda o derecha para elegir casilla",
        "Presiona B para construir", "Toca para construir", "Presiona arriba para recuperar vida",
        "El h\u00e9roe recupera vida con el tiempo", "Construye una torre para defender tu reino", "Magnum Break",
        "Blade Strike", "Arrow Strike", "Kaboom", "Fire Field", "Thunder Storm", "Battering Ram", "Group Heal",
        "Agberto", "Silas", "Cid", "Alger", "Diana", "Luna", "Roland", "Aegeus", "Cathal", "Construir",
        "Casilla desbloqueada", "Elegir aliados", "\u00bfQuieres salir?", "S\u00ed", "No", "Aliados",
        "Cargando men\u00fa", "Cargando nivel", "Todas las mejoras hechas", "Toca la derecha para ir a la derecha",
        "Toca la izquierda para ir a la izquierda", "Presiona derecha para ir a la derecha",
        "Presiona izquierda para ir a la izquierda", "Listo", "Lanza flechas", "Largo alcance", "Carga r\u00e1pida",
        "Ataque fuerte a distancia", "Congela enemigos", "Azota enemigos", "Empuja enemigos", "Aturde enemigos",
        "Calif\u00edcanos", "\u00bfTe gusta el juego? \u00a1Calif\u00edcalo!", "Despu\u00e9s", "OK",
        "Mejora de arquero", "Mejora de lancero", "Mejora de jinete", "Mejora de cazador", "Mejora de hielo",
        "Mejora de l\u00e1tigo", "Mejora de empuje", "Mejora de temblor", "Torre", "Potenciadores", " ",
        "Paquete ahorro", "Paquete s\u00faper", "Paquete pr\u00e9mium", "Gana gemas", "$", "Gemas gratis",
        "Dale like y gana", "Consigue", "Tiempo", "Ganado", "Paquetes de gemas", "Reintentar", "\u00a1Vas a morir!",
        "Revivir", "=", "Quitar anuncios", "M\u00e1x.", "\u00bfQuieres cambiar gemas por monedas?", "Ataque principal",
        "M\u00e1s da\u00f1o", "Ataque secundario", "Menos da\u00f1o", "Prueba una mejora", "D\u00eda", "Gemas totales",
        "Cambiar", "Gemas", "Monedas", "por", "*", "Ver un video", "Facebook", "Extra", "Paquete b\u00e1sico",
        "\u00a1Felicidades!", "Premios diarios", "?", "Compartir en Facebook", "Revive y", "limpia la zona", "Obtener",
        "con", "Paquete", "Toca el poder de curar cuando el h\u00e9roe est\u00e9 d\u00e9bil", "Oleada",
        "\u00daltima oleada", "Mejora recomendada", "Recomendado", "Compra realizada"
    };

    /** GAME_TEXTS in Thai. */
    static final String[] GAME_TEXTS_THAI = {
        "\u0e41\u0e15\u0e30\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e25\u0e48\u0e19\u0e15\u0e48\u0e2d",
        "\u0e40\u0e25\u0e48\u0e19", "\u0e17\u0e49\u0e32\u0e17\u0e32\u0e22", "\u0e01\u0e25\u0e31\u0e1a",
        "\u0e40\u0e25\u0e37\u0e2d\u0e01", "\u0e2b\u0e19\u0e49\u0e32\u0e2b\u0e25\u0e31\u0e01",
        "\u0e1e\u0e25\u0e31\u0e07\u0e15\u0e33\u0e19\u0e32\u0e19",
        "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14", "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1e\u0e25\u0e31\u0e07",
        "\u0e1f\u0e31\u0e19\u0e28\u0e31\u0e15\u0e23\u0e39\u0e17\u0e38\u0e01\u0e15\u0e31\u0e27 \u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e2b\u0e19\u0e49\u0e32\u0e2e\u0e35\u0e42\u0e23\u0e48 \u0e14\u0e49\u0e27\u0e22\u0e14\u0e32\u0e1a",
        "\u0e17\u0e38\u0e1a\u0e1e\u0e37\u0e49\u0e19\u0e43\u0e2b\u0e49\u0e41\u0e15\u0e01 \u0e41\u0e25\u0e30\u0e42\u0e08\u0e21\u0e15\u0e35 \u0e28\u0e31\u0e15\u0e23\u0e39\u0e17\u0e38\u0e01\u0e15\u0e31\u0e27\u0e43\u0e01\u0e25\u0e49\u0e2e\u0e35\u0e42\u0e23\u0e48",
        "\u0e22\u0e34\u0e07\u0e18\u0e19\u0e39\u0e43\u0e2a\u0e48\u0e28\u0e31\u0e15\u0e23\u0e39 \u0e40\u0e2b\u0e21\u0e37\u0e2d\u0e19\u0e2a\u0e32\u0e22\u0e1d\u0e19",
        "\u0e08\u0e38\u0e14\u0e44\u0e1f\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19 \u0e43\u0e15\u0e49\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 \u0e17\u0e38\u0e01\u0e15\u0e31\u0e27\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21",
        "\u0e14\u0e31\u0e19\u0e17\u0e48\u0e2d\u0e19\u0e0b\u0e38\u0e07\u0e01\u0e23\u0e30\u0e41\u0e17\u0e01 \u0e1d\u0e48\u0e32\u0e41\u0e19\u0e27\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e40\u0e23\u0e35\u0e22\u0e01\u0e1e\u0e32\u0e22\u0e38\u0e1f\u0e49\u0e32\u0e1c\u0e48\u0e32 \u0e43\u0e2a\u0e48\u0e28\u0e31\u0e15\u0e23\u0e39\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14",
        "\u0e17\u0e34\u0e49\u0e07\u0e23\u0e30\u0e40\u0e1a\u0e34\u0e14 \u0e43\u0e2a\u0e48\u0e01\u0e25\u0e38\u0e48\u0e21\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e19\u0e31\u0e01\u0e14\u0e32\u0e1a \u0e17\u0e35\u0e48\u0e40\u0e1d\u0e49\u0e32\u0e41\u0e19\u0e27\u0e2b\u0e19\u0e49\u0e32",
        "\u0e17\u0e2b\u0e32\u0e23\u0e2b\u0e2d\u0e01 \u0e17\u0e35\u0e48\u0e42\u0e08\u0e21\u0e15\u0e35\u0e44\u0e14\u0e49\u0e44\u0e01\u0e25",
        "\u0e19\u0e31\u0e01\u0e18\u0e19\u0e39 \u0e17\u0e35\u0e48\u0e22\u0e34\u0e07\u0e08\u0e32\u0e01\u0e41\u0e19\u0e27\u0e2b\u0e25\u0e31\u0e07",
        "\u0e17\u0e2b\u0e32\u0e23\u0e21\u0e49\u0e32 \u0e17\u0e35\u0e48\u0e1a\u0e38\u0e01\u0e44\u0e14\u0e49\u0e40\u0e23\u0e47\u0e27",
        "\u0e19\u0e32\u0e22\u0e1e\u0e23\u0e32\u0e19 \u0e17\u0e35\u0e48\u0e42\u0e08\u0e21\u0e15\u0e35\u0e41\u0e23\u0e07 \u0e08\u0e32\u0e01\u0e23\u0e30\u0e22\u0e30\u0e44\u0e01\u0e25",
        "\u0e41\u0e0a\u0e48\u0e41\u0e02\u0e47\u0e07\u0e28\u0e31\u0e15\u0e23\u0e39 \u0e43\u0e2b\u0e49\u0e2b\u0e22\u0e38\u0e14\u0e2d\u0e22\u0e39\u0e48\u0e01\u0e31\u0e1a\u0e17\u0e35\u0e48",
        "\u0e43\u0e0a\u0e49\u0e41\u0e2a\u0e49 \u0e15\u0e35\u0e28\u0e31\u0e15\u0e23\u0e39\u0e43\u0e2b\u0e49\u0e16\u0e2d\u0e22\u0e44\u0e1b",
        "\u0e1c\u0e25\u0e31\u0e01\u0e28\u0e31\u0e15\u0e23\u0e39 \u0e2d\u0e2d\u0e01\u0e2b\u0e48\u0e32\u0e07\u0e08\u0e32\u0e01\u0e10\u0e32\u0e19",
        "\u0e40\u0e02\u0e22\u0e48\u0e32\u0e1e\u0e37\u0e49\u0e19 \u0e43\u0e2b\u0e49\u0e28\u0e31\u0e15\u0e23\u0e39\u0e21\u0e36\u0e19\u0e07\u0e07",
        "\u0e15\u0e33\u0e19\u0e32\u0e19", "\u0e2a\u0e34\u0e48\u0e07\u0e01\u0e48\u0e2d\u0e2a\u0e23\u0e49\u0e32\u0e07",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14", "\u0e23\u0e30\u0e14\u0e31\u0e1a",
        "\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19", "\u0e43\u0e2b\u0e21\u0e48",
        "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01", "\u0e1e\u0e25\u0e31\u0e07\u0e0a\u0e35\u0e27\u0e34\u0e15",
        "\u0e1e\u0e25\u0e31\u0e07\u0e42\u0e08\u0e21\u0e15\u0e35", "\u0e40\u0e27\u0e25\u0e32\u0e40\u0e01\u0e34\u0e14",
        "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e42\u0e2b\u0e25\u0e14", "\u0e40\u0e25\u0e48\u0e19\u0e15\u0e48\u0e2d",
        "\u0e04\u0e38\u0e13\u0e41\u0e1e\u0e49", "\u0e0a\u0e19\u0e30",
        "\u0e10\u0e32\u0e19\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e2d\u0e32\u0e13\u0e32\u0e08\u0e31\u0e01\u0e23\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13",
        "\u0e1e\u0e25\u0e31\u0e07\u0e43\u0e2b\u0e21\u0e48",
        "\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23\u0e43\u0e2b\u0e21\u0e48",
        "\u0e1b\u0e25\u0e14\u0e25\u0e47\u0e2d\u0e01\u0e41\u0e25\u0e49\u0e27", "\u0e0a\u0e48\u0e2d\u0e07",
        "\u0e41\u0e15\u0e30\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e2e\u0e35\u0e42\u0e23\u0e48",
        "\u0e01\u0e14\u0e0b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e02\u0e27\u0e32 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e2e\u0e35\u0e42\u0e23\u0e48",
        "\u0e2e\u0e35\u0e42\u0e23\u0e48\u0e08\u0e30\u0e42\u0e08\u0e21\u0e15\u0e35 \u0e28\u0e31\u0e15\u0e23\u0e39\u0e43\u0e19\u0e23\u0e30\u0e22\u0e30",
        "\u0e41\u0e15\u0e30\u0e44\u0e2d\u0e04\u0e2d\u0e19\u0e1e\u0e25\u0e31\u0e07 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e1e\u0e25\u0e31\u0e07",
        "\u0e01\u0e14\u0e25\u0e07 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1e\u0e25\u0e31\u0e07",
        "\u0e01\u0e14\u0e22\u0e34\u0e07 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e1e\u0e25\u0e31\u0e07",
        "\u0e41\u0e15\u0e30\u0e44\u0e2d\u0e04\u0e2d\u0e19\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e23\u0e35\u0e22\u0e01\u0e2d\u0e2d\u0e01\u0e21\u0e32",
        "\u0e01\u0e14\u0e25\u0e07 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23",
        "\u0e01\u0e14\u0e22\u0e34\u0e07 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e23\u0e35\u0e22\u0e01\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23",
        "\u0e01\u0e14\u0e0b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e02\u0e27\u0e32 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e0a\u0e48\u0e2d\u0e07",
        "\u0e01\u0e14 B \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e23\u0e49\u0e32\u0e07",
        "\u0e41\u0e15\u0e30\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e23\u0e49\u0e32\u0e07",
        "\u0e01\u0e14\u0e02\u0e36\u0e49\u0e19 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1f\u0e37\u0e49\u0e19\u0e1e\u0e25\u0e31\u0e07\u0e0a\u0e35\u0e27\u0e34\u0e15",
        "\u0e2e\u0e35\u0e42\u0e23\u0e48\u0e08\u0e30\u0e1f\u0e37\u0e49\u0e19\u0e1e\u0e25\u0e31\u0e07\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e15\u0e32\u0e21\u0e40\u0e27\u0e25\u0e32",
        "\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e2b\u0e2d\u0e04\u0e2d\u0e22 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e19\u0e2d\u0e32\u0e13\u0e32\u0e08\u0e31\u0e01\u0e23",
        "Magnum Break", "Blade Strike", "Arrow Strike", "Kaboom", "Fire Field", "Thunder Storm", "Battering Ram",
        "Group Heal", "Agberto", "Silas", "Cid", "Alger", "Diana", "Luna", "Roland", "Aegeus", "Cathal",
        "\u0e2a\u0e23\u0e49\u0e32\u0e07",
        "\u0e1b\u0e25\u0e14\u0e25\u0e47\u0e2d\u0e01\u0e0a\u0e48\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27",
        "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23",
        "\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?",
        "\u0e43\u0e0a\u0e48", "\u0e44\u0e21\u0e48", "\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23",
        "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e42\u0e2b\u0e25\u0e14\u0e40\u0e21\u0e19\u0e39",
        "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e42\u0e2b\u0e25\u0e14\u0e14\u0e48\u0e32\u0e19",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e04\u0e23\u0e1a\u0e41\u0e25\u0e49\u0e27",
        "\u0e41\u0e15\u0e30\u0e14\u0e49\u0e32\u0e19\u0e02\u0e27\u0e32 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e44\u0e1b\u0e02\u0e27\u0e32",
        "\u0e41\u0e15\u0e30\u0e14\u0e49\u0e32\u0e19\u0e0b\u0e49\u0e32\u0e22 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e44\u0e1b\u0e0b\u0e49\u0e32\u0e22",
        "\u0e01\u0e14\u0e02\u0e27\u0e32 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e44\u0e1b\u0e02\u0e27\u0e32",
        "\u0e01\u0e14\u0e0b\u0e49\u0e32\u0e22 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e44\u0e1b\u0e0b\u0e49\u0e32\u0e22",
        "\u0e40\u0e2a\u0e23\u0e47\u0e08", "\u0e22\u0e34\u0e07\u0e18\u0e19\u0e39",
        "\u0e42\u0e08\u0e21\u0e15\u0e35\u0e44\u0e01\u0e25", "\u0e1a\u0e38\u0e01\u0e40\u0e23\u0e47\u0e27",
        "\u0e42\u0e08\u0e21\u0e15\u0e35\u0e44\u0e01\u0e25\u0e41\u0e23\u0e07",
        "\u0e41\u0e0a\u0e48\u0e41\u0e02\u0e47\u0e07\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e1f\u0e32\u0e14\u0e41\u0e2a\u0e49\u0e43\u0e2a\u0e48\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e1c\u0e25\u0e31\u0e01\u0e28\u0e31\u0e15\u0e23\u0e39",
        "\u0e17\u0e33\u0e43\u0e2b\u0e49\u0e28\u0e31\u0e15\u0e23\u0e39\u0e21\u0e36\u0e19\u0e07\u0e07",
        "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19\u0e40\u0e23\u0e32",
        "\u0e0a\u0e2d\u0e1a\u0e40\u0e01\u0e21\u0e19\u0e35\u0e49\u0e44\u0e2b\u0e21? \u0e0a\u0e48\u0e27\u0e22\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19\u0e14\u0e49\u0e27\u0e22!",
        "\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07", "\u0e15\u0e01\u0e25\u0e07",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e19\u0e31\u0e01\u0e18\u0e19\u0e39",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e17\u0e2b\u0e32\u0e23\u0e2b\u0e2d\u0e01",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e17\u0e2b\u0e32\u0e23\u0e21\u0e49\u0e32",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e19\u0e32\u0e22\u0e1e\u0e23\u0e32\u0e19",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e19\u0e31\u0e01\u0e41\u0e0a\u0e48\u0e41\u0e02\u0e47\u0e07",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e19\u0e31\u0e01\u0e1f\u0e32\u0e14\u0e41\u0e2a\u0e49",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e19\u0e31\u0e01\u0e1c\u0e25\u0e31\u0e01",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e19\u0e31\u0e01\u0e40\u0e02\u0e22\u0e48\u0e32\u0e1e\u0e37\u0e49\u0e19",
        "\u0e2b\u0e2d\u0e04\u0e2d\u0e22", "\u0e1e\u0e32\u0e27\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e2d\u0e31\u0e1b", " ",
        "\u0e41\u0e1e\u0e47\u0e01\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32",
        "\u0e41\u0e1e\u0e47\u0e01\u0e0b\u0e39\u0e40\u0e1b\u0e2d\u0e23\u0e4c",
        "\u0e41\u0e1e\u0e47\u0e01\u0e1e\u0e23\u0e35\u0e40\u0e21\u0e35\u0e22\u0e21",
        "\u0e2b\u0e32\u0e40\u0e1e\u0e0a\u0e23", "$", "\u0e23\u0e31\u0e1a\u0e40\u0e1e\u0e0a\u0e23\u0e1f\u0e23\u0e35",
        "\u0e01\u0e14\u0e44\u0e25\u0e01\u0e4c\u0e41\u0e25\u0e49\u0e27\u0e23\u0e31\u0e1a", "\u0e23\u0e31\u0e1a",
        "\u0e40\u0e27\u0e25\u0e32", "\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a",
        "\u0e41\u0e1e\u0e47\u0e01\u0e40\u0e1e\u0e0a\u0e23",
        "\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07",
        "\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e15\u0e32\u0e22!",
        "\u0e0a\u0e38\u0e1a\u0e0a\u0e35\u0e27\u0e34\u0e15", "=", "\u0e25\u0e1a\u0e42\u0e06\u0e29\u0e13\u0e32",
        "\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14",
        "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e41\u0e25\u0e01\u0e40\u0e1e\u0e0a\u0e23 \u0e40\u0e1b\u0e47\u0e19\u0e40\u0e2b\u0e23\u0e35\u0e22\u0e0d\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?",
        "\u0e01\u0e32\u0e23\u0e42\u0e08\u0e21\u0e15\u0e35\u0e2b\u0e25\u0e31\u0e01",
        "\u0e1e\u0e25\u0e31\u0e07\u0e42\u0e08\u0e21\u0e15\u0e35\u0e2a\u0e39\u0e07",
        "\u0e01\u0e32\u0e23\u0e42\u0e08\u0e21\u0e15\u0e35\u0e23\u0e2d\u0e07",
        "\u0e1e\u0e25\u0e31\u0e07\u0e42\u0e08\u0e21\u0e15\u0e35\u0e15\u0e48\u0e33",
        "\u0e25\u0e2d\u0e07\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e14\u0e39", "\u0e27\u0e31\u0e19",
        "\u0e40\u0e1e\u0e0a\u0e23\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14", "\u0e41\u0e25\u0e01",
        "\u0e40\u0e1e\u0e0a\u0e23", "\u0e40\u0e2b\u0e23\u0e35\u0e22\u0e0d", "\u0e40\u0e1b\u0e47\u0e19", "*",
        "\u0e14\u0e39\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d", "Facebook", "\u0e1e\u0e34\u0e40\u0e28\u0e29",
        "\u0e41\u0e1e\u0e47\u0e01\u0e1e\u0e37\u0e49\u0e19\u0e10\u0e32\u0e19",
        "\u0e22\u0e34\u0e19\u0e14\u0e35\u0e14\u0e49\u0e27\u0e22!",
        "\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e23\u0e32\u0e22\u0e27\u0e31\u0e19", "?",
        "\u0e41\u0e0a\u0e23\u0e4c\u0e1a\u0e19 Facebook",
        "\u0e0a\u0e38\u0e1a\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e41\u0e25\u0e30",
        "\u0e40\u0e04\u0e25\u0e35\u0e22\u0e23\u0e4c\u0e1e\u0e37\u0e49\u0e19\u0e17\u0e35\u0e48", "\u0e23\u0e31\u0e1a",
        "\u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49", "\u0e41\u0e1e\u0e47\u0e01",
        "\u0e41\u0e15\u0e30\u0e1e\u0e25\u0e31\u0e07\u0e23\u0e31\u0e01\u0e29\u0e32 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e2e\u0e35\u0e42\u0e23\u0e48\u0e2d\u0e48\u0e2d\u0e19\u0e41\u0e2d",
        "\u0e23\u0e30\u0e25\u0e2d\u0e01", "\u0e23\u0e30\u0e25\u0e2d\u0e01\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22",
        "\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e41\u0e19\u0e30\u0e19\u0e33", "\u0e41\u0e19\u0e30\u0e19\u0e33",
        "\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"
    };

    /** GAME_TEXTS in Russian. */
    static final String[] GAME_TEXTS_RUSSIAN = {
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c",
        "\u0418\u0433\u0440\u0430\u0442\u044c", "\u0418\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u044f",
        "\u041d\u0430\u0437\u0430\u0434", "\u0412\u044b\u0431\u0440\u0430\u0442\u044c", "\u041c\u0435\u043d\u044e",
        "\u0421\u0438\u043b\u0430 \u043b\u0435\u0433\u0435\u043d\u0434\u044b",
        "\u0412\u044b\u0431\u043e\u0440 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u043e\u0432",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u044f", "\u0412\u044b\u0431\u043e\u0440 \u0441\u0438\u043b",
        "\u0411\u044c\u0451\u0442 \u043a\u043b\u0438\u043d\u043a\u043e\u043c \u0432\u0441\u0435\u0445 \u0432\u0440\u0430\u0433\u043e\u0432 \u043f\u0435\u0440\u0435\u0434 \u0433\u0435\u0440\u043e\u0435\u043c.",
        "\u0420\u0430\u0441\u043a\u0430\u043b\u044b\u0432\u0430\u0435\u0442 \u0437\u0435\u043c\u043b\u044e \u0438 \u0440\u0430\u043d\u0438\u0442 \u0432\u0440\u0430\u0433\u043e\u0432 \u0440\u044f\u0434\u043e\u043c \u0441 \u0433\u0435\u0440\u043e\u0435\u043c.",
        "\u041e\u0441\u044b\u043f\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432 \u0434\u043e\u0436\u0434\u0451\u043c \u0441\u0442\u0440\u0435\u043b.",
        "\u041f\u043e\u0434\u0436\u0438\u0433\u0430\u0435\u0442 \u0437\u0435\u043c\u043b\u044e \u043f\u043e\u0434 \u0432\u0440\u0430\u0433\u0430\u043c\u0438.",
        "\u041b\u0435\u0447\u0438\u0442 \u0432\u0441\u0435\u0445 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u043e\u0432 \u043d\u0430 \u043f\u043e\u043b\u0435.",
        "\u0413\u043e\u043d\u0438\u0442 \u0442\u0430\u0440\u0430\u043d \u0441\u043a\u0432\u043e\u0437\u044c \u0440\u044f\u0434\u044b \u0432\u0440\u0430\u0433\u043e\u0432.",
        "\u0412\u044b\u0437\u044b\u0432\u0430\u0435\u0442 \u0433\u0440\u043e\u0437\u0443 \u043d\u0430\u0434 \u0432\u0441\u0435\u043c\u0438 \u0432\u0440\u0430\u0433\u0430\u043c\u0438.",
        "\u0421\u0431\u0440\u0430\u0441\u044b\u0432\u0430\u0435\u0442 \u0431\u043e\u043c\u0431\u0443 \u043d\u0430 \u0433\u0440\u0443\u043f\u043f\u0443 \u0432\u0440\u0430\u0433\u043e\u0432.",
        "\u041c\u0435\u0447\u043d\u0438\u043a, \u0447\u0442\u043e \u0434\u0435\u0440\u0436\u0438\u0442 \u043f\u0435\u0440\u0435\u0434\u043e\u0432\u0443\u044e.",
        "\u041a\u043e\u043f\u0435\u0439\u0449\u0438\u043a \u0441 \u0434\u043b\u0438\u043d\u043d\u044b\u043c \u0443\u0434\u0430\u0440\u043e\u043c.",
        "\u041b\u0443\u0447\u043d\u0438\u043a, \u0447\u0442\u043e \u0441\u0442\u0440\u0435\u043b\u044f\u0435\u0442 \u0438\u0437-\u0437\u0430 \u0441\u0442\u0440\u043e\u044f.",
        "\u0412\u0441\u0430\u0434\u043d\u0438\u043a \u0441 \u0431\u044b\u0441\u0442\u0440\u044b\u043c \u043d\u0430\u0442\u0438\u0441\u043a\u043e\u043c.",
        "\u041e\u0445\u043e\u0442\u043d\u0438\u043a, \u0447\u0442\u043e \u0441\u0438\u043b\u044c\u043d\u043e \u0431\u044c\u0451\u0442 \u0438\u0437\u0434\u0430\u043b\u0435\u043a\u0430.",
        "\u0417\u0430\u043c\u043e\u0440\u0430\u0436\u0438\u0432\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432 \u043d\u0430 \u043c\u0435\u0441\u0442\u0435.",
        "\u041e\u0442\u0431\u0440\u0430\u0441\u044b\u0432\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432 \u043a\u043d\u0443\u0442\u043e\u043c.",
        "\u041e\u0442\u0442\u0430\u043b\u043a\u0438\u0432\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432 \u043e\u0442 \u0431\u0430\u0437\u044b.",
        "\u0422\u0440\u044f\u0441\u0451\u0442 \u0437\u0435\u043c\u043b\u044e \u0438 \u043e\u0433\u043b\u0443\u0448\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432.",
        "\u041b\u0435\u0433\u0435\u043d\u0434\u0430", "\u041f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
        "\u0423\u043b\u0443\u0447\u0448\u0438\u0442\u044c", "\u0423\u0440\u043e\u0432\u0435\u043d\u044c",
        "\u0421\u0435\u0439\u0447\u0430\u0441", "\u041d\u043e\u0432\u044b\u0439",
        "\u041e\u0442\u043c\u0435\u043d\u0430", "\u0417\u0434\u043e\u0440\u043e\u0432\u044c\u0435",
        "\u0423\u0440\u043e\u043d", "\u041f\u043e\u044f\u0432\u043b\u0435\u043d\u0438\u0435",
        "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430",
        "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c",
        "\u0412\u044b \u043f\u0440\u043e\u0438\u0433\u0440\u0430\u043b\u0438", "\u041f\u043e\u0431\u0435\u0434\u0430",
        "\u0411\u0430\u0437\u0430 \u0432\u0440\u0430\u0433\u0430",
        "\u0412\u0430\u0448\u0435 \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u043e",
        "\u041d\u043e\u0432\u0430\u044f \u0441\u0438\u043b\u0430",
        "\u041d\u043e\u0432\u044b\u0435 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0438",
        "\u041e\u0442\u043a\u0440\u044b\u0442\u043e", "\u042f\u0447\u0435\u0439\u043a\u0430",
        "\u041a\u0430\u0441\u0430\u0439\u0442\u0435\u0441\u044c \u044d\u043a\u0440\u0430\u043d\u0430, \u0447\u0442\u043e\u0431\u044b \u0432\u0435\u0441\u0442\u0438 \u0433\u0435\u0440\u043e\u044f",
        "\u0416\u043c\u0438\u0442\u0435 \u0432\u043b\u0435\u0432\u043e \u0438\u043b\u0438 \u0432\u043f\u0440\u0430\u0432\u043e, \u0447\u0442\u043e\u0431\u044b \u0432\u0435\u0441\u0442\u0438 \u0433\u0435\u0440\u043e\u044f",
        "\u0413\u0435\u0440\u043e\u0439 \u0431\u044c\u0451\u0442 \u0432\u0440\u0430\u0433\u043e\u0432 \u0440\u044f\u0434\u043e\u043c",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0437\u043d\u0430\u0447\u043e\u043a \u0441\u0438\u043b\u044b, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c \u0435\u0451",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0432\u043d\u0438\u0437, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0441\u0438\u043b\u0443",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043e\u0433\u043e\u043d\u044c, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u0438\u043b\u0443",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0437\u043d\u0430\u0447\u043e\u043a \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u0438\u0437\u0432\u0430\u0442\u044c \u0435\u0433\u043e",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0432\u043d\u0438\u0437, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043e\u0433\u043e\u043d\u044c, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u0438\u0437\u0432\u0430\u0442\u044c \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430",
        "\u0416\u043c\u0438\u0442\u0435 \u0432\u043b\u0435\u0432\u043e \u0438\u043b\u0438 \u0432\u043f\u0440\u0430\u0432\u043e, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u044f\u0447\u0435\u0439\u043a\u0443",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 B, \u0447\u0442\u043e\u0431\u044b \u0441\u0442\u0440\u043e\u0438\u0442\u044c",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0441\u0442\u0440\u043e\u0438\u0442\u044c",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0432\u0432\u0435\u0440\u0445, \u0447\u0442\u043e\u0431\u044b \u043b\u0435\u0447\u0438\u0442\u044c\u0441\u044f",
        "\u0413\u0435\u0440\u043e\u0439 \u0441\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0435\u043c \u043b\u0435\u0447\u0438\u0442\u0441\u044f",
        "\u041f\u043e\u0441\u0442\u0440\u043e\u0439\u0442\u0435 \u0431\u0430\u0448\u043d\u044e \u0434\u043b\u044f \u0437\u0430\u0449\u0438\u0442\u044b \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u0430",
        "Magnum Break", "Blade Strike", "Arrow Strike", "Kaboom", "Fire Field", "Thunder Storm", "Battering Ram",
        "Group Heal", "Agberto", "Silas", "Cid", "Alger", "Diana", "Luna", "Roland", "Aegeus", "Cathal",
        "\u0421\u0442\u0440\u043e\u0438\u0442\u044c",
        "\u042f\u0447\u0435\u0439\u043a\u0430 \u043e\u0442\u043a\u0440\u044b\u0442\u0430",
        "\u0412\u044b\u0431\u043e\u0440 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u043e\u0432",
        "\u0425\u043e\u0442\u0438\u0442\u0435 \u0432\u044b\u0439\u0442\u0438?", "\u0414\u0430", "\u041d\u0435\u0442",
        "\u0421\u043e\u044e\u0437\u043d\u0438\u043a\u0438",
        "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043c\u0435\u043d\u044e",
        "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0443\u0440\u043e\u0432\u043d\u044f",
        "\u0412\u0441\u0435 \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u044f \u0441\u0434\u0435\u043b\u0430\u043d\u044b",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0441\u043f\u0440\u0430\u0432\u0430, \u0447\u0442\u043e\u0431\u044b \u0438\u0434\u0442\u0438 \u0432\u043f\u0440\u0430\u0432\u043e",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0441\u043b\u0435\u0432\u0430, \u0447\u0442\u043e\u0431\u044b \u0438\u0434\u0442\u0438 \u0432\u043b\u0435\u0432\u043e",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0432\u043f\u0440\u0430\u0432\u043e, \u0447\u0442\u043e\u0431\u044b \u0438\u0434\u0442\u0438 \u0432\u043f\u0440\u0430\u0432\u043e",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0432\u043b\u0435\u0432\u043e, \u0447\u0442\u043e\u0431\u044b \u0438\u0434\u0442\u0438 \u0432\u043b\u0435\u0432\u043e",
        "\u0413\u043e\u0442\u043e\u0432\u043e",
        "\u0421\u0442\u0440\u0435\u043b\u044f\u0435\u0442 \u0438\u0437 \u043b\u0443\u043a\u0430",
        "\u0414\u043b\u0438\u043d\u043d\u044b\u0439 \u0443\u0434\u0430\u0440",
        "\u0411\u044b\u0441\u0442\u0440\u044b\u0439 \u043d\u0430\u0442\u0438\u0441\u043a",
        "\u0421\u0438\u043b\u044c\u043d\u044b\u0439 \u0443\u0434\u0430\u0440 \u0438\u0437\u0434\u0430\u043b\u0435\u043a\u0430",
        "\u0417\u0430\u043c\u043e\u0440\u0430\u0436\u0438\u0432\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432",
        "\u0425\u043b\u0435\u0449\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432",
        "\u0422\u043e\u043b\u043a\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432",
        "\u041e\u0433\u043b\u0443\u0448\u0430\u0435\u0442 \u0432\u0440\u0430\u0433\u043e\u0432",
        "\u041e\u0446\u0435\u043d\u0438\u0442\u0435 \u043d\u0430\u0441",
        "\u041d\u0440\u0430\u0432\u0438\u0442\u0441\u044f \u0438\u0433\u0440\u0430? \u041e\u0446\u0435\u043d\u0438\u0442\u0435 \u0435\u0451!",
        "\u041f\u043e\u0437\u0436\u0435", "\u041e\u041a",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u043b\u0443\u0447\u043d\u0438\u043a\u0430",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u043a\u043e\u043f\u0435\u0439\u0449\u0438\u043a\u0430",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u0432\u0441\u0430\u0434\u043d\u0438\u043a\u0430",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u043e\u0445\u043e\u0442\u043d\u0438\u043a\u0430",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u0437\u0430\u043c\u043e\u0440\u043e\u0437\u043a\u0438",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u043a\u043d\u0443\u0442\u0430",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043b\u0447\u043a\u0430",
        "\u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 \u0442\u0440\u044f\u0441\u043a\u0438",
        "\u0411\u0430\u0448\u043d\u044f", "\u0423\u0441\u0438\u043b\u0435\u043d\u0438\u044f", " ",
        "\u042d\u043a\u043e\u043d\u043e\u043c-\u043d\u0430\u0431\u043e\u0440",
        "\u0421\u0443\u043f\u0435\u0440 \u043d\u0430\u0431\u043e\u0440",
        "\u041f\u0440\u0435\u043c\u0438\u0443\u043c \u043d\u0430\u0431\u043e\u0440",
        "\u0414\u043e\u0431\u044b\u0442\u044c \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u044b", "$",
        "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u043e",
        "\u0417\u0430 \u043b\u0430\u0439\u043a \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u0435",
        "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c", "\u0412\u0440\u0435\u043c\u044f",
        "\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e",
        "\u041d\u0430\u0431\u043e\u0440\u044b \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u043e\u0432",
        "\u0415\u0449\u0451 \u0440\u0430\u0437",
        "\u0412\u044b \u0441\u0435\u0439\u0447\u0430\u0441 \u043f\u043e\u0433\u0438\u0431\u043d\u0435\u0442\u0435!",
        "\u0412\u043e\u0437\u0440\u043e\u0434\u0438\u0442\u044c", "=",
        "\u0411\u0435\u0437 \u0440\u0435\u043a\u043b\u0430\u043c\u044b", "\u041c\u0430\u043a\u0441.",
        "\u041e\u0431\u043c\u0435\u043d\u044f\u0442\u044c \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u044b \u043d\u0430 \u043c\u043e\u043d\u0435\u0442\u044b?",
        "\u041e\u0441\u043d\u043e\u0432\u043d\u0430\u044f \u0430\u0442\u0430\u043a\u0430",
        "\u0411\u043e\u043b\u044c\u0448\u0435 \u0443\u0440\u043e\u043d\u0430",
        "\u0412\u0442\u043e\u0440\u0430\u044f \u0430\u0442\u0430\u043a\u0430",
        "\u041c\u0435\u043d\u044c\u0448\u0435 \u0443\u0440\u043e\u043d\u0430",
        "\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435",
        "\u0414\u0435\u043d\u044c",
        "\u0412\u0441\u0435\u0433\u043e \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u043e\u0432",
        "\u041e\u0431\u043c\u0435\u043d\u044f\u0442\u044c", "\u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u044b",
        "\u041c\u043e\u043d\u0435\u0442\u044b", "\u043d\u0430", "*",
        "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0438\u0434\u0435\u043e", "Facebook",
        "\u0411\u043e\u043d\u0443\u0441", "\u0411\u0430\u0437\u043e\u0432\u044b\u0439 \u043d\u0430\u0431\u043e\u0440",
        "\u041f\u043e\u0437\u0434\u0440\u0430\u0432\u043b\u044f\u0435\u043c!",
        "\u0415\u0436\u0435\u0434\u043d\u0435\u0432\u043d\u044b\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b", "?",
        "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u0432 Facebook",
        "\u0412\u043e\u0437\u0440\u043e\u0434\u0438\u0442\u044c\u0441\u044f \u0438",
        "\u043e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0437\u043e\u043d\u0443",
        "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c", "\u0437\u0430", "\u041d\u0430\u0431\u043e\u0440",
        "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043b\u0435\u0447\u0435\u043d\u0438\u0435, \u043a\u043e\u0433\u0434\u0430 \u0433\u0435\u0440\u043e\u0439 \u0441\u043b\u0430\u0431",
        "\u0412\u043e\u043b\u043d\u0430",
        "\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u044f\u044f \u0432\u043e\u043b\u043d\u0430",
        "\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u043c\u043e\u0435 \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435",
        "\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u043c",
        "\u041f\u043e\u043a\u0443\u043f\u043a\u0430 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0430"
    };

    /** GAME_TEXTS in Spanish (Spain). */
    static final String[] GAME_TEXTS_SPAIN = {
        "Toca para continuar", "Jugar", "Desaf\u00edos", "Atr\u00e1s", "Elegir", "Inicio", "Poder de leyenda",
        "Elegir aliados", "Mejoras", "Elegir poderes", "Golpea con una espada a cada enemigo frente al h\u00e9roe.",
        "Rompe el suelo y da\u00f1a a los enemigos cerca del h\u00e9roe.",
        "Lanza una lluvia de flechas sobre los enemigos.", "Prende fuego al suelo bajo los enemigos.",
        "Cura a todos los aliados del campo.", "Lanza un ariete contra las filas enemigas.",
        "Atrae una tormenta sobre todos los enemigos.", "Suelta una bomba que arrasa un grupo de enemigos.",
        "Un espadach\u00edn que guarda la primera l\u00ednea.", "Un lancero de largo alcance.",
        "Un arquero que dispara desde atr\u00e1s.", "Un jinete que carga r\u00e1pido.",
        "Un cazador que golpea fuerte a distancia.", "Congela a los enemigos en el sitio.",
        "Hace retroceder a los enemigos a latigazos.", "Aleja a los enemigos de la base.",
        "Sacude el suelo para aturdir a los enemigos.", "Leyenda", "Edificios", "Mejorar", "Nivel", "Actual", "Nuevo",
        "Cancelar", "Vida", "Da\u00f1o", "Aparici\u00f3n", "Cargando", "Seguir", "Has perdido", "Victoria",
        "Base enemiga", "Tu reino", "Nuevo poder", "Nuevos aliados", "Desbloqueado", "Casilla",
        "Toca la pantalla para mover al h\u00e9roe", "Pulsa izquierda o derecha para mover al h\u00e9roe",
        "El h\u00e9roe ataca a los enemigos cercanos", "Toca un icono de poder para usarlo",
        "Pulsa abajo para elegir un poder", "Pulsa disparo para usar el poder",
        "Toca un icono de aliado para llamarlo", "Pulsa abajo para elegir un aliado",
        "Pulsa disparo para llamar al aliado", "Pulsa izquierda o derecha para elegir casilla",
        "Pulsa B para construir", "Toca para construir", "Pulsa arriba para recuperar vida",
        "El h\u00e9roe recupera vida con el tiempo", "Construye una torre para defender tu reino", "Magnum Break",
        "Blade Strike", "Arrow Strike", "Kaboom", "Fire Field", "Thunder Storm", "Battering Ram", "Group Heal",
        "Agberto", "Silas", "Cid", "Alger", "Diana", "Luna", "Roland", "Aegeus", "Cathal", "Construir",
        "Casilla desbloqueada", "Elegir aliados", "\u00bfQuieres salir?", "S\u00ed", "No", "Aliados",
        "Cargando men\u00fa", "Cargando nivel", "Todas las mejoras hechas", "Toca la derecha para ir a la derecha",
        "Toca la izquierda para ir a la izquierda", "Pulsa derecha para ir a la derecha",
        "Pulsa izquierda para ir a la izquierda", "Hecho", "Lanza flechas", "Largo alcance", "Carga r\u00e1pida",
        "Ataque fuerte a distancia", "Congela enemigos", "Azota enemigos", "Empuja enemigos", "Aturde enemigos",
        "Val\u00f3ranos", "\u00bfTe gusta el juego? \u00a1Val\u00f3ralo!", "Luego", "Vale", "Mejora de arquero",
        "Mejora de lancero", "Mejora de jinete", "Mejora de cazador", "Mejora de hielo", "Mejora de l\u00e1tigo",
        "Mejora de empuje", "Mejora de temblor", "Torre", "Potenciadores", " ", "Paquete ahorro", "Paquete s\u00faper",
        "Paquete pr\u00e9mium", "Gana gemas", "$", "Gemas gratis", "Dale like y gana", "Consigue", "Tiempo", "Ganado",
        "Paquetes de gemas", "Reintentar", "\u00a1Vas a morir!", "Revivir", "=", "Quitar anuncios", "M\u00e1x.",
        "\u00bfQuieres cambiar gemas por monedas?", "Ataque principal", "M\u00e1s da\u00f1o", "Ataque secundario",
        "Menos da\u00f1o", "Prueba una mejora", "D\u00eda", "Gemas totales", "Cambiar", "Gemas", "Monedas", "por", "*",
        "Ver un v\u00eddeo", "Facebook", "Extra", "Paquete b\u00e1sico", "\u00a1Enhorabuena!", "Premios diarios", "?",
        "Compartir en Facebook", "Revive y", "limpia la zona", "Obtener", "con", "Paquete",
        "Toca el poder de curar cuando el h\u00e9roe est\u00e9 d\u00e9bil", "Oleada", "\u00daltima oleada",
        "Mejora recomendada", "Recomendado", "Compra realizada"
    };

    public static void main(String[] args) throws Exception {
        write("src/main/assets/alltextfile", new String[][] {GAME_TEXTS, GAME_TEXTS_LATIN_AMERICA, GAME_TEXTS_THAI,
                GAME_TEXTS_RUSSIAN, GAME_TEXTS_SPAIN});
        String[][] menu = new String[LANGUAGES.length][];
        Arrays.fill(menu, LANGUAGE_MENU);
        write("src/main/assets/langselectn", menu);
    }

    /** Layout of LoadText: counts, language names, string offsets, lengths per language, strings. */
    static void write(String path, String[][] texts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(LANGUAGES.length);
        writeInt(out, texts[0].length, 2);
        for (String name : LANGUAGES) {
            out.write(name.length() * 2);
        }
        for (String name : LANGUAGES) {
            writeChars(out, name);
        }
        int offset = 0;
        for (String[] language : texts) {
            writeInt(out, offset, 8);
            for (String text : language) {
                offset += text.length() * 2;
            }
        }
        for (String[] language : texts) {
            for (String text : language) {
                writeInt(out, text.length() * 2, 2);
            }
        }
        for (String[] language : texts) {
            for (String text : language) {
                writeChars(out, text);
            }
        }
        try (FileOutputStream file = new FileOutputStream(path)) {
            out.writeTo(file);
        }
    }

    static void writeInt(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >> (i * 8)) & 0xff);
        }
    }

    static void writeChars(ByteArrayOutputStream out, String text) {
        for (char c : text.toCharArray()) {
            writeInt(out, c, 2);
        }
    }
}
