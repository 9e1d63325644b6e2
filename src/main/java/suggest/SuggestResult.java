package suggest;

import app.model.suggest.SuggestResponse;

/**
 * The server's answer to a suggestion (Gson); the fields are SuggestResponse's.
 */
public class SuggestResult extends SuggestResponse {

}
