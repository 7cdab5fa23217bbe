/**
 * Open module, so all its packages allow deep reflection; it exports three packages, declares use
 * of the two service interfaces that ArrayService.get and Colls load through ServiceLoader, and
 * registers JRE-based providers for them.
 */
open module ln.deprecated_collection {
	requires ln.base_lang;
	requires ln.base_util;
	requires ln.base_jre;
	requires com.lucanet.base;

	requires org.jetbrains.annotations;

	requires jdk.unsupported;

	requires org.eclipse.collections.impl;

	exports ln.base_collection;
	exports ln.base_collection.impl;
	exports ln.base_collection.listener;


	uses ln.base_collection.ArrayService;
	uses ln.base_collection.CollectionService;

	provides ln.base_collection.ArrayService with ln.base_collection.impl.jre.JREArrayService;
	provides ln.base_collection.CollectionService with ln.base_collection.impl.jre.JRECollectionService;
}
