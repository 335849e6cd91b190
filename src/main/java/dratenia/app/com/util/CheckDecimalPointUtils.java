/*
 * Removes a decimal part that is entirely zero, so "12.00" becomes "12" while "12.50" stays
 * "12.50"; strings without a dot come back unchanged.
 */
package dratenia.app.com.util;

//判断小数是否全部为0
public class CheckDecimalPointUtils {
    public static String checkPoint(String price) {

        StringBuilder sb = new StringBuilder();
        if (price.indexOf(".") < 0) {
            return price;
        }
        try {
            String substring = price.substring(0, price.indexOf("."));
            String substring1 = price.substring(price.indexOf("."), price.length());
            // The part from the dot on, such as ".00", is parsed so that any nonzero digit keeps
            // it; if parsing fails, nothing has been appended and an empty string is returned.
            Float aFloat = Float.valueOf(substring1);
            if (aFloat > 0) {
                sb.append(substring);
                sb.append(substring1);
            } else {
                sb.append(substring);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        return String.valueOf(sb);

    }
}
