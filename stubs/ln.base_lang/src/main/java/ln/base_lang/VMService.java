package ln.base_lang;

/**
 * Stand-in: the base type of the services that {@link VM} looks up.
 */
public interface VMService {
}
