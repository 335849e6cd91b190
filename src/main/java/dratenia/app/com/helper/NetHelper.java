package dratenia.app.com.helper;

public class NetHelper {

}
