/*
 * Handles key presses on the search field of SearchProductDialog and turns a released Enter key
 * into a fresh product search. The trimmed input becomes the dialog's keyword, page 1 is set and
 * the adapter is emptied, and only then is loadProducts called.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lorrevo.beautylive.widget.SearchProductDialog;

/**
 * Enter in the search field starts a new search: first page, old results cleared.
 */
public class SearchKeyListener implements View.OnKeyListener {
    final SearchProductDialog dialog;

    public SearchKeyListener(SearchProductDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Keys other than Enter return false so the text field still handles them normally.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Enter produces both ACTION_DOWN and ACTION_UP. Acting only on UP runs one search per
        // press, and returning true for both keeps the field from handling Enter itself.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            String keyWord = SearchProductDialog.getSearchInput(dialog).getText().toString().trim();
            // Blank or whitespace-only input is consumed without a search, so keyword, page and
            // list stay as they were.
            if (TextUtils.isEmpty(keyWord)) {
                return true;
            }
            // Keyword and page are written and old items removed before loadProducts is called.
            SearchProductDialog.setKeyWord(dialog, keyWord);
            SearchProductDialog.setPageIndex(dialog, 1);
            SearchProductDialog.getAdapter(dialog).clearItems();
            SearchProductDialog.loadProducts(dialog);
        }
        return true;
    }
}
