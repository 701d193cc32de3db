/*
 * Checks that a collector built for one parent node, when that parent accepts it, ends up holding
 * only the parent's direct children of type "deployment-plan", in child order, and returns them as
 * a list that cannot be changed.
 */
package org.ow2.util.maven.deploymentplan.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.apache.maven.artifact.DefaultArtifact;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;
import org.apache.maven.artifact.versioning.VersionRange;
import org.apache.maven.shared.dependency.tree.DependencyNode;
import org.junit.Test;

public class OnlyPlanChildOfNodeCollectorTest
{
   /**
    * Both the artifact type and its handler take the second argument, so one string sets the
    * node's type.
    */
   private static DependencyNode node(String artifactId, String type)
   {
      return new DependencyNode(new DefaultArtifact("org.test", artifactId,
         VersionRange.createFromVersion("1.0"), null, type, null, new DefaultArtifactHandler(type)));
   }

   @Test
   public void collectsOnlyPlanChildrenDirectlyUnderTheParentInOrder()
   {
      DependencyNode root = node("root", "deployment-plan");
      DependencyNode first = node("first", "deployment-plan");
      DependencyNode jar = node("jar", "jar");
      DependencyNode second = node("second", "deployment-plan");
      root.addChild(first);
      root.addChild(jar);
      root.addChild(second);
      // This plan is a grandchild of root under a non-plan child, so it must not appear in the
      // result.
      jar.addChild(node("deep", "deployment-plan"));

      OnlyPlanChildOfNodeCollector collector = new OnlyPlanChildOfNodeCollector(root);
      root.accept(collector);

      // The jar child is dropped, and first and second stay in the order they were added.
      assertEquals(Arrays.asList(first, second), collector.getNodes());
      // Clearing the returned list must throw, so callers cannot change the collected nodes.
      assertThrows(UnsupportedOperationException.class, () -> collector.getNodes().clear());
   }
}
