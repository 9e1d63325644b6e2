package auth.jwt;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ma.d_2;
import ma.i_2;

/**
 * Represents the JWT claims set of a JSON Web Token.
 */
public final class JwtClaims implements Serializable {


	/**
	 * Serialisation / deserialisation version number.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Predefined public set of JSON Web Token claim names.
	 */
	public static final Set<String> REGISTERED_CLAIMS;


	static {
		// The seven registered claim names. The set is wrapped read-only, so callers cannot add to
		// it.
		Set<String> rc = new HashSet<>();
		rc.add("iss");
		rc.add("sub");
		rc.add("aud");
		rc.add("exp");
		rc.add("nbf");
		rc.add("iat");
		rc.add("jti");

		REGISTERED_CLAIMS = Collections.unmodifiableSet(rc);
	}

	/**
	 * The claims map.
	 */
	public final LinkedHashMap claims;


	/**
	 * Creates a new JWT claims set from the specified claims map.
	 *
	 * @param claims The claims map to copy. Must not be {@code null}.
	 */
	public JwtClaims(final LinkedHashMap claims) {

		// The given map is copied, so later changes to it do not show here. Entry order follows
		// the source map, and a null argument throws NullPointerException from putAll.
		this.claims = new LinkedHashMap<>();
		this.claims.putAll(claims);
	}


	/**
	 * Returns null when aud is absent or null, otherwise an unmodifiable list. A plain String aud,
	 * a non-list, or a non-String element all raise ParseException.
	 */
	public final List getAudience()
			throws ParseException {

		String[] audList = null;

		if (claims.get("aud") != null) {
			List audIn;
			try {
				audIn = (List) claims.get("aud");

			} catch (ClassCastException e) {
				throw new ParseException("The aud claim is not a list / JSON array", 0);
			}

			audList = new String[audIn.size()];

			for (int i = 0; i < audList.length; i++) {
				try {
					audList[i] = (String) audIn.get(i);

				} catch (ClassCastException e) {
					throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
				}
			}
		}

		if (audList == null) {
			return null;
		} else
			return Collections.unmodifiableList(Arrays.asList(audList));
	}


	/**
	 * Equal when both claim maps hold equal entries; map equality ignores entry order.
	 */
	@Override
	public final boolean equals(final Object object) {

		if (this == object) return true;
		if (!(object instanceof JwtClaims)) return false;
		final JwtClaims other = (JwtClaims) object;
		return Objects.equals(this.claims, other.claims);
	}


	@Override
	public final int hashCode() {

		return Objects.hash(claims);
	}


	@Override
	public final String toString() {

		// Builds an output copy in which null-valued claims are dropped.
		HashMap m = new HashMap<>();

		for (Map.Entry e : (Set<Map.Entry>)claims.entrySet()) {
			if (e.getValue() instanceof Date) {
				// Dates are written as whole seconds, e.g. 1500000000999 ms becomes 1500000000.
				long unixTime = ((Date) e.getValue()).getTime() / 1000l;
				m.put(e.getKey(), unixTime);
			} else if ("aud".equals(e.getKey())) {

				Object aud = claims.get("aud");
				List audList;

				// Handled here because getAudience would reject a single String as not a list.
				if (aud instanceof String) {
					// Serialise as string
					audList = Collections.singletonList((String) aud);
				} else {
					try {
						audList = getAudience();
						if (audList == null)
							audList = Collections.emptyList();

					} catch (ParseException ex) {
						// The audience could not be parsed, so it is left out
						audList = Collections.emptyList();
					}
				}

				// An empty or unparseable aud is left out; one entry is written as a plain string,
				// several as an array.
				if (audList != null && !audList.isEmpty()) {
					if (audList.size() == 1) {
						// Serialise as string
						m.put("aud", audList.get(0));
					} else {
						List<String> l = new ArrayList<>();
						l.addAll(audList);
						m.put("aud", l);
					}
				}
			} else if (e.getValue() != null)
				m.put(e.getKey(), e.getValue());
		}
		return d_2.b(m, i_2.a);
	}


	// Always fails; a claims map must be supplied
	public JwtClaims() {
		// throw null raises NullPointerException.
		throw null;
	}
}
