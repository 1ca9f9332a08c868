package appcore.shared.common.data;

/** The account-opening answers of the experience step that later steps may read. */
public class AccountData {
    public static boolean hasExperience1;
    public static boolean hasExperience2;
    public static boolean hasExperience3;
    public static boolean radio1Selected;
    public static boolean radio2Selected;
}
