/*
 * Adapts callbacks used by the stream implementation, with $r8$classId choosing what the single
 * function field holds and how each interface method treats it. The three apply methods call a
 * wrapped function and convert the stream it returns between the j$.util.stream and
 * java.util.stream families through the matching Wrapper.convert, passing null through and
 * rejecting any other result. accept either forwards to a Sink or appends to a List, get either
 * returns a stored Spliterator or asks an AbstractPipeline for one, and getAsBoolean advances a
 * wrapping spliterator's source into its buffer sink. Callers must pair the id with a matching
 * function object, since every method casts without checking.
 */
package j$.util.stream;

import j$.util.ConversionRuntimeException;
import j$.util.Spliterator;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.DoubleFunction;
import java.util.function.Function;
import java.util.function.LongFunction;
import java.util.function.Supplier;

public final class FlatMapApiFlips$FunctionStreamWrapper implements Supplier, DoubleFunction, Function, LongFunction, Consumer {
    /**
     * Fixed at construction. Only accept (5), get (1) and getAsBoolean (6, 7, 8) switch on it, and
     * any other value takes each switch's default branch.
     */
    public final int $r8$classId;
    /**
     * Delegate whose expected type depends on $r8$classId and on which method is called; a
     * mismatch shows up as a ClassCastException at the cast.
     */
    public Object function;

    public FlatMapApiFlips$FunctionStreamWrapper(Object obj, int i) {
        this.$r8$classId = i;
        this.function = obj;
    }

    /**
     * Tests the four stream shapes in the order Stream, IntStream, DoubleStream, LongStream, each
     * in both families, and lets the cast pick the convert overload. The AutoCloseable return type
     * covers whichever wrapper comes back.
     */
    private static AutoCloseable flipAnyStream(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Stream) {
            return Stream$Wrapper.convert((Stream) obj);
        }
        if (obj instanceof java.util.stream.Stream) {
            return Stream$Wrapper.convert((java.util.stream.Stream) obj);
        }
        if (obj instanceof IntStream) {
            return IntStream$Wrapper.convert((IntStream) obj);
        }
        if (obj instanceof java.util.stream.IntStream) {
            return IntStream$Wrapper.convert((java.util.stream.IntStream) obj);
        }
        if (obj instanceof DoubleStream) {
            return DoubleStream$Wrapper.convert((DoubleStream) obj);
        }
        if (obj instanceof java.util.stream.DoubleStream) {
            return DoubleStream$Wrapper.convert((java.util.stream.DoubleStream) obj);
        }
        if (obj instanceof LongStream) {
            return LongStream$Wrapper.convert((LongStream) obj);
        }
        if (obj instanceof java.util.stream.LongStream) {
            return LongStream$Wrapper.convert((java.util.stream.LongStream) obj);
        }
        // For any other type, exception reports the actual class against the expected one; if it
        // returns normally, throw null raises a NullPointerException, so this path never yields a
        // value.
        ConversionRuntimeException.exception(obj.getClass(), "java.util.stream.*Stream");
        throw null;
    }

    /**
     * Narrower form for apply(double): only a DoubleStream from either family is accepted, so a
     * double function that returns an IntStream fails here.
     */
    private static AutoCloseable flipDoubleStream(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof DoubleStream) {
            return DoubleStream$Wrapper.convert((DoubleStream) obj);
        }
        if (obj instanceof java.util.stream.DoubleStream) {
            return DoubleStream$Wrapper.convert((java.util.stream.DoubleStream) obj);
        }
        ConversionRuntimeException.exception(obj.getClass(), "java.util.stream.DoubleStream");
        throw null;
    }

    /**
     * Works like flipDoubleStream but for the LongStream results of apply(long).
     */
    private static AutoCloseable flipLongStream(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof LongStream) {
            return LongStream$Wrapper.convert((LongStream) obj);
        }
        if (obj instanceof java.util.stream.LongStream) {
            return LongStream$Wrapper.convert((java.util.stream.LongStream) obj);
        }
        ConversionRuntimeException.exception(obj.getClass(), "java.util.stream.LongStream");
        throw null;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        List list;
        switch (this.$r8$classId) {
            case 5:
                ((Sink) this.function).accept(obj);
                return;
            default:
                list = (List) this.function;
                list.add(obj);
                return;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.$r8$classId) {
            case 5:
                // Both branches use the default Consumer composition: the returned consumer runs
                // this accept first, then consumer.
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // java.util.function.DoubleFunction
    public final Object apply(double d) {
        return flipDoubleStream(((DoubleFunction) this.function).apply(d));
    }

    @Override // java.util.function.LongFunction
    public final Object apply(long j) {
        return flipLongStream(((LongFunction) this.function).apply(j));
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // None of the apply overloads read $r8$classId; they depend only on function being the
        // matching functional type.
        return flipAnyStream(((Function) this.function).apply(obj));
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.$r8$classId) {
            case 1:
                return (Spliterator) this.function;
            default:
                // The default case defers spliterator creation to the pipeline, so that work
                // happens when get is called rather than when this wrapper is built.
                return ((AbstractPipeline) this.function)._lambda$spliterator$0$java_util_stream_AbstractPipeline();
        }
    }

    public final boolean getAsBoolean() {
        int i = this.$r8$classId;
        switch (i) {
            case 6:
                StreamSpliterators$AbstractWrappingSpliterator doubleWrapper = (StreamSpliterators$DoubleWrappingSpliterator) this.function;
                // tryAdvance pushes at most one source element through bufferSink and returns
                // false once the source is exhausted; the four branches differ only in the cast.
                return doubleWrapper.spliterator.tryAdvance(doubleWrapper.bufferSink);
            case 7:
                StreamSpliterators$AbstractWrappingSpliterator intWrapper = (StreamSpliterators$IntWrappingSpliterator) this.function;
                return intWrapper.spliterator.tryAdvance(intWrapper.bufferSink);
            case 8:
                StreamSpliterators$AbstractWrappingSpliterator longWrapper = (StreamSpliterators$LongWrappingSpliterator) this.function;
                return longWrapper.spliterator.tryAdvance(longWrapper.bufferSink);
            default:
                StreamSpliterators$AbstractWrappingSpliterator wrapper = (StreamSpliterators$WrappingSpliterator) this.function;
                return wrapper.spliterator.tryAdvance(wrapper.bufferSink);
        }
    }
}
