/**
 * Builds a FormT titled as the records table, using "rekord.php".
 */
public final class FormB extends FormT {
    public FormB(Menu menu) {
        super(menu, "Таблица рекордов", "rekord.php");
    }
}
