/*
 * States of a paged list footer, checked by ListMoreInfo.canLoading.
 */
package dratenia.app.com.bean;

public enum ListMoreStatus {
    Loading,Error,Complete,NotData,NotNext
}
