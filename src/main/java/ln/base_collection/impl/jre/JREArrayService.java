/*
 * Implements the array service with java.lang.reflect.Array, Arrays and System.arraycopy. The
 * two-array copy overloads copy only the overlap of source and target through one shared helper.
 * The single-array copy overloads return a fresh array of the same length, or null for null. Move
 * shifts elements within one array.
 */
package ln.base_collection.impl.jre;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;

import ln.base_collection.AbstractArrayService;
import ln.base_collection.IMDBOption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Array service backed by the JRE array utilities.
 */
@IMDBOption( ignore = true )
public final class JREArrayService extends AbstractArrayService
{
	/**
	 * Reflection builds an array whose runtime component type is the given class, so the cast to
	 * E[] holds; a negative length throws NegativeArraySizeException.
	 */
	@Override
	public <E> E[] newArray( Class<E> type, int length )
	{
		// noinspection unchecked
		return (E[])Array.newInstance( type, length );
	}

	@Override
	public <E> void fill( @NotNull E[] array, E value )
	{
		Arrays.fill( array, value );
	}

	@Override
	public <E> void copy(
		@NotNull
			E[] source,
		@NotNull
			E[] target )
	{
		// Copies the shorter of the two lengths from index 0. For example, a 5-element source into
		// a 3-element target copies 3 elements and leaves the last 2 source elements out.
		copyMinLength( source, target );
	}

	@Override
	public <E> void copy(
		@NotNull
			E[] source,
		int sourcePos,
		@NotNull
			E[] target, int targetPos, int length )
	{
		// No length clipping happens here: out-of-range positions or lengths throw
		// IndexOutOfBoundsException, and mismatched element types throw ArrayStoreException.
		System.arraycopy( source, sourcePos, target, targetPos, length );
	}

	@Override
	public void copy(
		@NotNull
			byte[] source,
		@NotNull
			byte[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			short[] source,
		@NotNull
			short[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			int[] source,
		@NotNull
			int[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			long[] source,
		@NotNull
			long[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			float[] source,
		@NotNull
			float[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			double[] source,
		@NotNull
			double[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			boolean[] source,
		@NotNull
			boolean[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public void copy(
		@NotNull
			char[] source,
		@NotNull
			char[] target )
	{
		copyMinLength( source, target );
	}

	@Override
	public <E> E[] copy(
		@Nullable
			E[] source )
	{
		if( source == null )
		{
			return null;
		}
		// Uses the source's runtime component type, so copying a String[] passed as Object[]
		// yields another String[]. The copy is shallow and shares element references.
		Object[] target = (Object[])Array.newInstance( source.getClass().getComponentType(), source.length );
		System.arraycopy( source, 0, target, 0, source.length );
		return (E[])target;
	}

	@Override
	public byte[] copy(
		@Nullable
			byte[] source )
	{
		if( source == null )
		{
			return null;
		}
		// Primitive copies allocate an array of exactly the source length; a zero-length source
		// gives a new zero-length array.
		byte[] target = new byte[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public short[] copy(
		@Nullable
			short[] source )
	{
		if( source == null )
		{
			return null;
		}
		short[] target = new short[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public int[] copy(
		@Nullable
			int[] source )
	{
		if( source == null )
		{
			return null;
		}
		int[] target = new int[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public long[] copy(
		@Nullable
			long[] source )
	{
		if( source == null )
		{
			return null;
		}
		long[] target = new long[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public float[] copy(
		@Nullable
			float[] source )
	{
		if( source == null )
		{
			return null;
		}
		float[] target = new float[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public double[] copy(
		@Nullable
			double[] source )
	{
		if( source == null )
		{
			return null;
		}
		double[] target = new double[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public boolean[] copy(
		@Nullable
			boolean[] source )
	{
		if( source == null )
		{
			return null;
		}
		boolean[] target = new boolean[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public char[] copy(
		@Nullable
			char[] source )
	{
		if( source == null )
		{
			return null;
		}
		char[] target = new char[source.length];
		System.arraycopy( source, 0, target, 0, source.length );
		return target;
	}

	@Override
	public <E> void move( E[] array, int from, int to, int count )
	{
		// Overlapping ranges are safe; for example, from 0, to 1, count 3 shifts three elements
		// right by one.
		System.arraycopy( array, from, array, to, count );
	}

	@Override
	public void move( char[] array, int from, int to, int count )
	{
		// Handles overlapping ranges the same way as the generic move above.
		System.arraycopy( array, from, array, to, count );
	}

	@Override
	public <E> void sort(
		@NotNull
			E[] array,
		@NotNull
			Comparator<E> comparator )
	{
		// Fails early with a named message before Arrays.sort ever sees the comparator.
		if( comparator == null )
		{
			throw new NullPointerException( "comparator is null" );
		}
		// Arrays.sort on objects is stable, so equal elements keep their relative order.
		Arrays.sort( array, comparator );
	}

	/**
	 * The array's component type is the value's runtime class, so an Integer gives an Integer[] of
	 * length 1; a null value throws NullPointerException from getClass.
	 */
	@Override
	public <E> E[] toArray( E value )
	{
		// noinspection unchecked
		E[] result = (E[])Array.newInstance( value.getClass(), 1 );
		result[0] = value;
		return result;
	}

	/** Copies as many elements as fit into the shorter of both arrays. */
	private void copyMinLength( Object source, Object target )
	{
		// Array.getLength works on any array type, which lets every primitive overload share this
		// helper; arraycopy still needs both arguments to be arrays of compatible types.
		final int count = Math.min( Array.getLength( source ), Array.getLength( target ) );
		System.arraycopy( source, 0, target, 0, count );
	}
}
