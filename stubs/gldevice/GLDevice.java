package gldevice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * Stand-in for the GL surface and driver, which Robolectric lacks: a GL10 that does nothing and
 * answers zero, handed to libGDX's AndroidGraphics as a surface would. start() gives it a surface
 * of the given size (libGDX then creates the game), drawFrame() draws one frame.
 */
public class GLDevice {
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] { GL10.class }, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == void.class || !type.isPrimitive()) {
                        return method.getName().equals("glGetString") ? "" : null;
                    }
                    return type == int.class ? (Object) 0 : type == float.class ? (Object) 0f : (Object) 0L;
                }
            });

    public static void start(int width, int height) throws Exception {
        Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
        setupGL.setAccessible(true);
        setupGL.invoke(Gdx.graphics, GL);
        ((AndroidGraphics) Gdx.graphics).onSurfaceChanged(GL, width, height);
    }

    public static void drawFrame() {
        ((AndroidGraphics) Gdx.graphics).onDrawFrame(GL);
    }
}
