/*
 * Holds five mutable static int identifiers that any code can read or reassign.
 */
package app.ui;

public final class IdConstants {
    public static int  idOne = 2130903042;
    public static int idTwo = 2130903044;
    public static int idThree = 2130903041;
    public static int idFour = 2130903043;
    public static int idFive = 2130903040;
}
