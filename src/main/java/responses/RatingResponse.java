package responses;

/**
 * The answer to a rating (Gson); the fields are ReviewResponse's.
 */
public class RatingResponse extends ReviewResponse {

}
