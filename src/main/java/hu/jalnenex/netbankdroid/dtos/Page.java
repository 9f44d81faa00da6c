/*
 * An immutable description of one page: header and layout file ids, pager text and an icon
 * resource id. The constructor takes the icon as an int and boxes it into an Integer field, so
 * getIconResourceId never returns null for instances built here.
 */
package hu.jalnenex.netbankdroid.dtos;

public class Page {
    private final int headerFileId;
    private final int layoutFileId;
    private final String pagerText;
    private final Integer iconResourceId;

    public Page(int headerFileId, int layoutFileId, String pagerText, int iconResourceId) {
        this.headerFileId = headerFileId;
        this.layoutFileId = layoutFileId;
        this.pagerText = pagerText;
        this.iconResourceId = iconResourceId;
    }

    public String getPagerText() {
        return pagerText;
    }

    public int getHeaderFileId() {
        return headerFileId;
    }

    public int getLayoutFileId() {
        return layoutFileId;
    }

    public Integer getIconResourceId() {
        return iconResourceId;
    }
}
