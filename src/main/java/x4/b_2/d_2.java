package x4.b_2;

/**
 * The marker that the payment SDK's small value holders (ui/utils/a_2) implement; nothing calls a member of it.
 */
public interface d_2 {
}
