package tr.com.calsadex.androidapp.base;

/*
    abstract class for filtering list items
 */
public abstract class ListFilter {

    /**
     * Returns true when the item matches startingTxt. Each subclass defines the matching rule.
     */
    public abstract boolean filterThisListItem(String startingTxt);
}
