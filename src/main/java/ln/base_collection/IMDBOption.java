/*
 * Type-level annotation kept in class files but not visible through runtime reflection, carrying
 * three boolean flags with defaults.
 */
package ln.base_collection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface IMDBOption {
	boolean createdManually() default false;

	boolean makePersistent() default true;

	boolean ignore() default false;
}
