// Stand-in name for Gson's TypeToken: `b` is the type. A subclass such as
// `class X extends ta.a_2<List<Y>>` captures its type argument as TypeToken does; ma.h_2 hands the
// type on to com.google.gson.reflect.TypeToken.
package ta;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.b = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    public a_2(Type type) {
        this.b = $Gson$Types.canonicalize(type);
    }
}
