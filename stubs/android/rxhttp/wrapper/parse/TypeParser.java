// Stand-in for RxHttp's rxhttp.wrapper.parse.TypeParser (rxhttp library, not served):
// a Parser that carries the Type(s) it should produce.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
    protected final Type[] types;

    /** Takes the types from the subclass's generic superclass, e.g. class X extends TypeParser<Foo>. */
    protected TypeParser() {
        Type superType = getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeParser subclass needs a type argument or a Type");
        }
        types = ((ParameterizedType) superType).getActualTypeArguments();
    }

    public TypeParser(Type... types) {
        if (types == null || types.length == 0) throw new IllegalArgumentException("no type given");
        this.types = types;
    }

    public Type[] getTypes() {
        return types;
    }
}
