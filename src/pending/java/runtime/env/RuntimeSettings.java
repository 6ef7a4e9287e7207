package runtime.env;

public class RuntimeSettings {
	

	/**
	 * Created eagerly when the class loads.
	 */
	public static final RuntimeSettings instance = new RuntimeSettings();
	
	/**
	 * Returns the single instance of this class.
	 */
    public static RuntimeSettings getInstance(){
    	return instance;
    }
	
	/**
	 * Reads the "eclipse.jobs.daemon" system property; true when it is unset.
	 */
	public boolean isDaemon(){
		// Runs before the property read, so any setup it does comes before the lookup.
		EnvironmentSetup.ensureLoaded();
		String value = System.getProperty("eclipse.jobs.daemon");
		// Any other value, such as "yes", gives false.
		return (value == null) ? true : "true".equalsIgnoreCase(value);
	}
	
	/**
	 * Looks up the object's class and returns null in every case.
	 */
	public String describe(Object object){
		// Null input returns at once, without the class lookup.
		if (object == null) return null;
		Class clazz = object.getClass();

		org.greenrobot.osgi.framework.Lu4e281u4e281u4e28I_2.ILil(clazz);
		return null;
	}
	
}
