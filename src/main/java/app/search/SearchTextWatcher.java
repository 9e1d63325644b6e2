/*
 * Watches the search field. Non-blank text is emitted to the fragment's QuerySubject with the
 * progress view shown, while blank text hides the keyboard and, when the field is fully empty,
 * resets the result views.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import subjects.QuerySubject;

public final class SearchTextWatcher implements TextWatcher {
   public final SearchFragment fragment;
   public final QuerySubject resultsCallback;

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      // Only an exactly empty field with a genres list resets the placeholder and views;
      // whitespace-only text skips this block.
      if (s.toString().equals("") && this.fragment.genres != null) {
         this.fragment.genres.clear();
         this.fragment.binding.searchPlaceholder.setVisibility(View.VISIBLE);
         this.fragment.binding.noResults.setVisibility(View.GONE);
         // 8 is View.GONE.
         this.fragment.binding.clearSearch.setVisibility(8);
      }

      // Empty or whitespace-only text is never emitted, so the pipeline never searches for it.
      if (s.toString().trim().isEmpty()) {
         int state = SearchFragment.DEFAULT_STATE;
         this.fragment.hideKeyboard();
      } else {
         // Progress is shown as soon as the text changes, before the debounced search runs.
         this.fragment.binding.searchProgress.setVisibility(View.VISIBLE);
         this.resultsCallback.emit(s.toString());
      }
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Whitespace-only text hides the clear button, and afterTextChanged does not emit it because
      // it checks trimmed text.
      if (s.toString().trim().length() == 0) {
         this.fragment.binding.clearSearch.setVisibility(8);
      } else {
         this.fragment.binding.clearSearch.setVisibility(View.VISIBLE);
      }
   }

   public SearchTextWatcher(final SearchFragment fragment, final QuerySubject resultsCallback) {
      this.fragment = fragment;
      this.resultsCallback = resultsCallback;
   }
}
