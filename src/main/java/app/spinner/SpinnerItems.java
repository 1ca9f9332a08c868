package app.spinner;

/**
 * The rows of an {@link EditSpinnerAdapter}, as handed out by getSpinnerItems.
 */
public interface SpinnerItems {
}
