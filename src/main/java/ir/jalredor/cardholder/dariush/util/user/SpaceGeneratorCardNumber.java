/*
 * Formats a card number as four groups of four characters for display, in three styles: groups
 * spaced by five separator strings, a masked form that hides the middle eight characters, and
 * groups joined by the separator plus " - ". The separator text comes from the spaceChar string
 * resource, so the Context must be able to resolve resources. Each method works on its input
 * alone, and the shared instance holds no state.
 */
package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import ir.jalredor.cardholder.dariush.R;

public class SpaceGeneratorCardNumber {

    private static final SpaceGeneratorCardNumber ourInstance = new SpaceGeneratorCardNumber();

    public static SpaceGeneratorCardNumber getInstance() {
        return ourInstance;
    }

    private SpaceGeneratorCardNumber() {
    }

    /**
     * The input must be at least 16 characters long, or substring throws
     * StringIndexOutOfBoundsException; anything past the sixteenth character is dropped. With S
     * standing for the spaceChar text, 6037691234567890 becomes 6037SSSSS6912SSSSS3456SSSSS7890.
     */
    public String generateCardBySeparate(String inputCardnumber,Context context) {
        String cardNum16DigitOne = inputCardnumber.substring(0, 4);
        String cardNum16DigitTwo = inputCardnumber.substring(4, 8);
        String cardNum16DigitThree = inputCardnumber.substring(8, 12);
        String cardNum16DigitFour = inputCardnumber.substring(12, 16);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cardNum16DigitOne);
        // Five copies of the separator go between each pair of groups, and none follows the last
        // group.
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));

        stringBuilder.append(cardNum16DigitTwo);
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));

        stringBuilder.append(cardNum16DigitThree);
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));


        stringBuilder.append(cardNum16DigitFour);
        return stringBuilder.toString();
    }

    /**
     * Keeps only the first and last groups and puts "****" in place of the middle two, with one
     * separator between groups, so 6037691234567890 becomes 6037S****S****S7890. The same
     * 16-character minimum applies.
     */
    public String generateCardBySeparateOne(String inputCardnumber, Context context) {
        String cardNum16DigitOne = inputCardnumber.substring(0, 4);
        String cardNum16DigitTwo = inputCardnumber.substring(4, 8);
        String cardNum16DigitThree = inputCardnumber.substring(8, 12);
        String cardNum16DigitFour = inputCardnumber.substring(12, 16);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cardNum16DigitOne);
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));

        stringBuilder.append("****");
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));

        stringBuilder.append("****");

        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(cardNum16DigitFour);
        return stringBuilder.toString();
    }


    /**
     * Each group after the first is preceded by the separator and then " - ", so 6037691234567890
     * gives 6037S - 6912S - 3456S - 7890. The 16-character minimum applies here too.
     */
    public String generateCardByDash(String inputCardnumber, Context context) {

        String cardNum16DigitOne = inputCardnumber.substring(0, 4);
        String cardNum16DigitTwo = inputCardnumber.substring(4, 8);
        String cardNum16DigitThree = inputCardnumber.substring(8, 12);
        String cardNum16DigitFour = inputCardnumber.substring(12, 16);
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(cardNum16DigitOne);
        stringBuilder.append(context.getResources().getString(R.string.spaceChar));


        stringBuilder.append(" - ");
        stringBuilder.append(cardNum16DigitTwo);

        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(" - ");
        stringBuilder.append(cardNum16DigitThree);


        stringBuilder.append(context.getResources().getString(R.string.spaceChar));
        stringBuilder.append(" - ");
        stringBuilder.append(cardNum16DigitFour);
        return stringBuilder.toString();
    }


}
